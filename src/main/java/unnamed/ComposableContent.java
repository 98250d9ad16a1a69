/*
 * Composes a card body: a semibold no_lists title, a muted list_soon line and a contact_support
 * button that calls onClick. c is the ba0 entry point, taking the scope, composer and changed
 * flags. When K reports nothing to compose, the group is skipped. kind is stored, but c never
 * reads it, so every kind shows the same content.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;

/** A card's content that offers one way on (kind 3: Analytics with no lists, no_lists and list_soon, then contact support). */
public final class ComposableContent implements ba0 {
    public final kotlin.jvm.functions.Function0 onClick;
    public final byte kind;

    public ComposableContent(kotlin.jvm.functions.Function0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object c(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bits 0 and 4 together read 16. For example,
        // changed 16 gives false and changed 17 gives true.
        if (composer.K(changed & 1, (changed & 17) != 16)) {
            TextComponents.text(MapUtils.localized("no_lists", composer), null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, d7.x(composer).titleMedium, composer, 0, 0, 65502);
            TextComponents.text(MapUtils.localized("list_soon", composer), null, d7.v(composer).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, d7.x(composer).bodySmall, composer, 0, 0, 65530);
            MapUtils.ActionButton(MapUtils.localized("contact_support", composer), true, true, onClick, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
