/*
 * One static card entry that forwards the modifier, shape, colours, elevation, border, content and
 * composer flags unchanged and in order to kl1.a.
 */
package unnamed;

/** Material's Surface, as a readable file names it (the same slots and mask as kl1). */
public final class Cards {
    private Cards() {
    }

    public static void card(Object modifier, Object shape, long color, long contentColor, float shadowElevation, Object border, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        kl1.a(modifier, shape, color, contentColor, shadowElevation, border, content, composer, changed, mask);
    }
}
