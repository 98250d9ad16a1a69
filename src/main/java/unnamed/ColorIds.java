/*
 * Holds a single constant id of 0. The class cannot be instantiated.
 */
package unnamed;

/** The default path fill type (NonZero) of an icon path. */
public final class ColorIds {
    public static final int defaultId = 0;

    private ColorIds() {
    }
}
