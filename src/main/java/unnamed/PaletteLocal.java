/*
 * Builds its local with Palette::new, so what it supplies is a Palette that carries the fixed
 * colours.
 */
package unnamed;

/** The colour scheme local, as MobileOtpScreen names it: composer.consume gives a Palette. */
public final class PaletteLocal {
    public static final w20 CURRENT = ColorPalette.local(Palette::new);

    private PaletteLocal() {
    }
}
