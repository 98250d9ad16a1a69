package unnamed;

/** The app's colours that Material's scheme does not name: the bottom bar's. Read with ColorPaletteLocal. */
public final class ColorPalette {
    public final long barColor;

    public ColorPalette(long[] scheme) {
        barColor = scheme[31];
    }
}
