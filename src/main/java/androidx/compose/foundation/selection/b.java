/*
 * Forwards selectable and toggleable to UiBridge, unwrapping the role to its value and casting the
 * untyped callbacks to function types.
 */
package androidx.compose.foundation.selection;

import androidx.compose.ui.Modifier;
import unnamed.SemanticRole;
import unnamed.UiBridge;

/** R8's facade of SelectableKt and ToggleableKt: Modifier.selectable (b) and Modifier.toggleable (d). */
public final class b {
    private b() {
    }

    public static Modifier b(Object modifier, boolean selected, boolean enabled, SemanticRole role, Object onClick) {
        // onClick must be a Function0; any other type fails the cast with ClassCastException.
        return UiBridge.selectable(modifier, selected, enabled, role.value, (kotlin.jvm.functions.Function0) onClick);
    }

    public static Modifier d(Object modifier, boolean value, boolean enabled, SemanticRole role, Object onValueChange) {
        // onValueChange must be a Function1; any other type fails the cast here.
        return UiBridge.toggleable(modifier, value, enabled, role.value, (kotlin.jvm.functions.Function1) onValueChange);
    }
}
