/*
 * Forwards every padding call to UiBridge.padding with the same values; the calls differ only in
 * how many sides are given and whether a mask goes with them.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import unnamed.UiBridge;

/** R8's facade of PaddingKt: the padding modifiers, with R8's default masks. */
public final class a {
    private a() {
    }

    public static Modifier g(Object modifier, float all) {
        return UiBridge.padding(modifier, all);
    }

    public static Modifier h(Object modifier, float horizontal, float vertical) {
        // Same call as i, with the mask fixed at 0.
        return UiBridge.padding(modifier, horizontal, vertical, 0);
    }

    public static Modifier i(Object modifier, float horizontal, float vertical, int mask) {
        return UiBridge.padding(modifier, horizontal, vertical, mask);
    }

    public static Modifier j(Object modifier, float start, float top, float end, float bottom, int mask) {
        return UiBridge.padding(modifier, start, top, end, bottom, mask);
    }

    public static Modifier f(Object modifier, PaddingValues values) {
        return UiBridge.padding(modifier, values);
    }
}
