/*
 * Draws a VectorIcon by unwrapping its vector for WidgetBridge.icon; the modifier passes through
 * Refs.modifier, and the flags sent are 0 whatever changed and mask hold.
 */
package unnamed;

/** Material's Icon, as the slip's colour grid draws its check mark (see WidgetBridge.icon). */
public final class IconView {
    private IconView() {
    }

    public static void icon(VectorIcon icon, String contentDescription, Object modifier, long tint, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        WidgetBridge.icon(icon.vector, contentDescription, Refs.modifier(modifier), tint, composer, 0);
    }
}
