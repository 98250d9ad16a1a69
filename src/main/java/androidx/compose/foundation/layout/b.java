/*
 * Applies align through one shared instance, always starting from Modifier.Companion rather than
 * from an incoming receiver.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** R8's facade of BoxScopeInstance: b.a.a(alignment) is Modifier.align(alignment) in a Box. */
public final class b {
    public static final b a = new b();

    private b() {
    }

    public Modifier a(Object alignment) {
        // An argument that is not an Alignment fails this cast with ClassCastException.
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, (Alignment) alignment);
    }
}
