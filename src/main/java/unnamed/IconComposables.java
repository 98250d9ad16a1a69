/*
 * Wraps the vector in re0 and passes it to me0.a; the description, modifier, tint and the changed
 * and mask flags go through unchanged.
 */
package unnamed;

/** Material's Icon(imageVector, contentDescription, modifier, tint), as a readable file names it (mask as me0). */
public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(androidx.compose.ui.graphics.vector.ImageVector icon, String contentDescription, Object modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        me0.a(new re0(icon), contentDescription, modifier, tint, composer, changed, mask);
    }
}
