package unnamed;

/** A readable file's name for a TextStyle (see up1). */
public final class TextStyling extends up1 {
    public TextStyling(androidx.compose.ui.text.TextStyle style) {
        super(style);
    }
}
