/*
 * Passes alpha and a packed colour to yp.b and returns its packed result. No instances can be
 * made.
 */
package unnamed;

/** color.copy(alpha = alpha), as a readable file names it (see yp.b). */
public final class Color {
    private Color() {
    }

    public static long withAlpha(float alpha, long color) {
        return yp.b(alpha, color);
    }
}
