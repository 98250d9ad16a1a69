package unnamed;

/** A readable file's name for the typography (see TypeScale), with the roles MobileOtpScreen gives styles. */
public final class TextStyles extends TypeScale {
    public final TextStyling heading, subheading, body, emphasis;

    public TextStyles(androidx.compose.material3.Typography t) {
        super(t);
        heading = titleMedium;
        subheading = labelLarge;
        body = bodyMedium;
        emphasis = labelLarge;
    }
}
