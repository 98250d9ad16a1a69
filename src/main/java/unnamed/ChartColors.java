/*
 * Builds a ColorPalette from the same packed scheme array, as a distinct subtype with no added
 * members.
 */
package unnamed;

/** The colour scheme as the analytics chart names it (see ColorPalette). Read with ColorLocals.local. */
public final class ChartColors extends ColorPalette {
    public ChartColors(long[] scheme) {
        super(scheme);
    }
}
