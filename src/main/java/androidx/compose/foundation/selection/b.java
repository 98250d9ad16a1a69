package androidx.compose.foundation.selection;

import unnamed.ModifierRef;
import unnamed.SemanticRole;

/** R8's facade of SelectableKt: selectable(selected, enabled, role, onClick) (b). */
public final class b {
    private b() {
    }

    public static ModifierRef b(Object modifier, boolean selected, boolean enabled, SemanticRole role, kotlin.jvm.functions.Function0 onClick) {
        return unnamed.SemanticsModifier.selectable(modifier, selected, enabled, role, onClick);
    }
}
