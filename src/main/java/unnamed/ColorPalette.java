/*
 * Turns a packed Material colour-scheme array into named long fields. Several role names then copy
 * a base colour: mutedText, iconTint, hint, secondaryText and secondaryTint all equal
 * onSurfaceVariant, and cardBackground equals surface. local wraps a constructor in a w20 whose
 * read takes the current MaterialTheme scheme through ThemeBridge.colors and builds a palette from
 * it. LOCAL is the shared reader for the base type, and subclasses call local with their own
 * constructors.
 */
package unnamed;

/**
 * The colour scheme under the readable files' names, as Compose's packed longs: Material's own
 * (primary, surface...) and the roles they give colours (mutedText, barColor, iconTint...).
 * ColorSchemeHolder and TokenSet are the same under other files' names. Read with ColorPaletteLocal(s),
 * ColorLocals, ColorSchemeLocals or TokenLocals.
 */
public class ColorPalette {
    public final long primary, primaryContainer, surface, onSurface, onSurfaceVariant, outlineVariant;
    public final long mutedText, barColor, iconTint, contentTint, secondaryTint;
    public final long accent, secondary, cardBackground, outline, hint, error, secondaryText;
    public final long tertiary, surfaceContainerLow;

    /**
     * The array must hold at least 35 entries, because index 34 is read. A shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public ColorPalette(long[] scheme) {
        primary = scheme[0];
        primaryContainer = scheme[2];
        surface = scheme[15];
        onSurface = scheme[16];
        onSurfaceVariant = scheme[18];
        outlineVariant = scheme[27];
        // Role colours copy fields that are already assigned, so each must follow the field it
        // reads.
        mutedText = onSurfaceVariant;
        barColor = scheme[31];
        iconTint = onSurfaceVariant;
        contentTint = onSurface;
        secondaryTint = onSurfaceVariant;
        accent = primary;
        secondary = scheme[5];
        cardBackground = surface;
        outline = scheme[26];
        hint = onSurfaceVariant;
        error = scheme[22];
        secondaryText = onSurfaceVariant;
        tertiary = scheme[9];
        surfaceContainerLow = scheme[34];
    }

    /**
     * One reader shared by ColorLocals.current, ColorPaletteLocal and ColorPaletteLocals.
     */
    static final w20 LOCAL = local(ColorPalette::new);

    /** The theme's colour scheme, under the name the reading file casts it to. */
    static w20 local(final java.util.function.Function<long[], ColorPalette> type) {
        return new w20() {
            @Override
            public Object read(androidx.compose.runtime.Composer composer) {
                // A new palette object is built on every read. The 6 is the changed argument given
                // to getColorScheme.
                return type.apply(ThemeBridge.colors(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
            }
        };
    }
}
