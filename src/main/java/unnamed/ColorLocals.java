/*
 * Offers two scheme readers. current reuses the shared ColorPalette reader, while local builds a
 * new ChartColors from the theme on every read.
 */
package unnamed;

/** The colour scheme local, as a readable file names it: composer.consume gives a ColorPalette (current) or ChartColors (local). */
public final class ColorLocals {
    public static final w20 current = ColorPalette.LOCAL;
    public static final w20 local = ColorPalette.local(ChartColors::new);

    private ColorLocals() {
    }
}
