package unnamed;

/**
 * Fixed colours a readable file names: the error red of a warning link, and an icon path's default fill (black).
 * MobileOtpScreen reads the colour scheme under this name (see ColorPalette and PaletteLocal).
 */
public final class Palette extends ColorPalette {
    public static final long errorColor = 0xFFB3261EL << 32;
    public static final long defaultFill = 0xFF000000L << 32;

    Palette(long[] scheme) {
        super(scheme);
    }
}
