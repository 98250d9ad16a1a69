package unnamed;

/** The typography under the slip's share section's name for it (see TypeScale); emphasis is the recipient's number. */
public final class TextStyles extends TypeScale {
    public final TextStyling emphasisStyle;

    public TextStyles(androidx.compose.material3.Typography t) {
        super(t);
        emphasisStyle = new TextStyling(t.getTitleLarge());
    }
}
