/*
 * Boxes one packed colour long as an immutable value. Its static alpha copy simply forwards to
 * Color.withAlpha.
 */
package unnamed;

/** A packed Compose colour boxed as a value, as the totals card lists its gradient stops (see LinearGradient). */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** The packed colour with alpha (an icon's tinted circle). */
    public static long copyWithAlpha(float alpha, long color) {
        return Color.withAlpha(alpha, color);
    }
}
