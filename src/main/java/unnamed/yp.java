/*
 * Holds a packed colour long in value. b returns a copy of color with a new alpha, taken from
 * ThemeBridge.alpha.
 */
package unnamed;

/** Compose's Color, boxed as R8 built it: the packed long. b(alpha, color) is color.copy(alpha = alpha). */
public final class yp {
    /** Color.Black, packed. */
    public static final long b = 0xFF000000L << 32;

    public final long value;

    public yp(long value) {
        this.value = value;
    }

    public static long b(float alpha, long color) {
        return ThemeBridge.alpha(alpha, color);
    }
}
