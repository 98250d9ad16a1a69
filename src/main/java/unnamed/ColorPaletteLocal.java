/*
 * Offers the shared ColorPalette reader under two names, local and LOCAL, which hold the same
 * object.
 */
package unnamed;

/** The colour scheme local, as a readable file names it: composer.consume gives a ColorPalette. */
public final class ColorPaletteLocal {
    public static final w20 local = ColorPalette.LOCAL;
    public static final w20 LOCAL = ColorPalette.LOCAL;

    private ColorPaletteLocal() {
    }
}
