/*
 * Exposes ColorPalette.LOCAL under another name, so both names refer to one object.
 */
package unnamed;

/** The colour scheme local, as the slip's share section names it: composer.consume gives a ColorPalette. */
public final class PaletteProvider {
    public static final w20 LOCAL = ColorPalette.LOCAL;

    private PaletteProvider() {
    }
}
