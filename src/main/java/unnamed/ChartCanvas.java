/*
 * Passes a modifier, shape, two packed colours, shadow elevation, border, content, composer and
 * the changed and mask ints to kl1.a in the same order. Nothing is returned.
 */
package unnamed;

/** Material's Surface, as the chart names it (see kl1: the same slots and mask). */
public final class ChartCanvas {
    private ChartCanvas() {
    }

    public static void draw(Object modifier, Object shape, long color, long contentColor, float shadowElevation, Object border, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        kl1.a(modifier, shape, color, contentColor, shadowElevation, border, content, composer, changed, mask);
    }
}
