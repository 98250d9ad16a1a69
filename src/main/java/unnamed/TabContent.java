/*
 * Draws one bottom-bar slot for a tab: the screen's label is localized first, then becomes the
 * icon's description when kind is 0, or the shown text for any other kind.
 */
package unnamed;

import kotlin.Unit;

/** A tab's icon (kind 0) or label (kind 1) in the bottom bar. */
public final class TabContent implements aa0 {
    public final Tab tab;
    public final byte kind;

    public TabContent(Tab tab, byte kind) {
        this.tab = tab;
        this.kind = kind;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        String label = CommonUi.localized(tab.screen.label, composer);
        if (kind == 0) {
            WidgetBridge.icon(tab.icon.vector, label, composer, 0);
        } else {
            WidgetBridge.glyph(label, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
