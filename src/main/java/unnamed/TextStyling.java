package unnamed;

/** A readable file's name for a TextStyle (see up1); TypographyStyle and TextStyle are others. */
public final class TextStyling extends up1 implements TypographyStyle, TextStyle, TextStyleSpec {
    public TextStyling(androidx.compose.ui.text.TextStyle style) {
        super(style);
    }
}
