package unnamed;

/** The app palette local, as a readable file names it: composer.consume gives a ColorPalette. */
public final class ColorPaletteLocal {
    public static final w20 local = new w20() {
        @Override
        public Object read(androidx.compose.runtime.Composer composer) {
            return new ColorPalette(ThemeBridge.colors(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
        }
    };

    private ColorPaletteLocal() {
    }
}
