/*
 * A divider entry point with a wide parameter list that forwards only the modifier and the first
 * colour to WidgetBridge.divider.
 */
package unnamed;

/**
 * A readable file's Divider: a line in the first colour it is given, with the modifier's padding. The
 * other colours and the scope are not used.
 */
public final class DividerCompat {
    private DividerCompat() {
    }

    public static void Divider(Object scope, Object modifier, long color, long color2, long color3, long color4, long color5, long color6,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        // changed and mask are not forwarded, and 0 is passed, so every call is treated as fresh.
        WidgetBridge.divider(Refs.modifier(modifier), color, composer, 0);
    }
}
