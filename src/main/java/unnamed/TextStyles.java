/*
 * Adds role names on top of TypeScale's Material styles, and a helper that makes a style differing
 * from another only in font weight.
 */
package unnamed;

/** A readable file's name for the typography (see TypeScale), with the roles MobileOtpScreen, ChannelListScreen and the slip's share section give styles. */
public final class TextStyles extends TypeScale {
    public final TextStyling heading, subheading, body, emphasis;
    /** The recipient's number on the slip's share section. */
    public final TextStyling emphasisStyle;

    public TextStyles(androidx.compose.material3.Typography t) {
        super(t);
        // Each role points at an existing TextStyling rather than a copy. heading is titleMedium
        // and body is bodyMedium; subheading, emphasis and emphasisStyle are all the labelLarge
        // object.
        heading = titleMedium;
        subheading = labelLarge;
        body = bodyMedium;
        emphasis = labelLarge;
        emphasisStyle = emphasis;
    }

    /** TextStyle.copy with only the font weight given (mask 16777211): a confirmation's title. */
    public static TextStyling copy(TextStyling style, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object textAlign, int mask) {
        // Wraps a new TextStyle that is the given one with only fontWeight replaced, through
        // ThemeBridge.withWeight; a null weight clears it.
        return new TextStyling(ThemeBridge.withWeight(style.style, fontWeight));
    }
}
