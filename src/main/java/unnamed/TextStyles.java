package unnamed;

/** A readable file's name for the typography (see TypeScale), with the roles MobileOtpScreen and the slip's share section give styles. */
public final class TextStyles extends TypeScale {
    public final TextStyling heading, subheading, body, emphasis;
    /** The recipient's number on the slip's share section. */
    public final TextStyling emphasisStyle;

    public TextStyles(androidx.compose.material3.Typography t) {
        super(t);
        heading = titleMedium;
        subheading = labelLarge;
        body = bodyMedium;
        emphasis = labelLarge;
        emphasisStyle = emphasis;
    }
}
