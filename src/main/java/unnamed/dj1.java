/*
 * Wraps one packed colour in a SolidColor, built once at construction and exposed as fill.
 */
package unnamed;

/** SolidColor(color), as R8 built it with its synthetic constructor (see SolidColor). */
public final class dj1 {
    public final SolidColor fill;

    public dj1(long color) {
        this.fill = new SolidColor(color);
    }
}
