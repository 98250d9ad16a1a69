package unnamed;

/** The font weights a readable file gives its link texts. */
public final class TextDefaults {
    public static final androidx.compose.ui.text.font.FontWeight errorTint = c90.g;
    public static final androidx.compose.ui.text.font.FontWeight linkTint = c90.h;

    private TextDefaults() {
    }
}
