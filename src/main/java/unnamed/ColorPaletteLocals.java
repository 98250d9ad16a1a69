/*
 * Exposes the shared ColorPalette reader as LOCAL_COLORS. No instances can be made.
 */
package unnamed;

/** The colour scheme local, as a readable file names it: composer.consume gives a ColorPalette. */
public final class ColorPaletteLocals {
    public static final w20 LOCAL_COLORS = ColorPalette.LOCAL;

    private ColorPaletteLocals() {
    }
}
