/*
 * Composable slot content that draws label as plain text, or skips its group when the composer
 * reports nothing to redraw.
 */
package unnamed;

import kotlin.Unit;

/** A text button's label (ChannelListScreen: kind 0 select all, 1 clear). */
public final class ButtonLabel implements ba0 {
    public final String label;
    public final byte kind;

    public ButtonLabel(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object c(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // changed & 17 equals 16 only when bit 4 is set and bit 0 is clear: 16 gives false, while
        // 0 or 17 give true.
        if (composer.K(changed & 1, (changed & 17) != 16)) {
            TextComponents.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
