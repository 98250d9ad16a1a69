package unnamed;

/** Font weights under the readable files' names. */
public final class FontWeights {
    public static final androidx.compose.ui.text.font.FontWeight emphasis = c90.h;
    public static final androidx.compose.ui.text.font.FontWeight STRONG = c90.g;
    public static final androidx.compose.ui.text.font.FontWeight heading = c90.h;
    public static final androidx.compose.ui.text.font.FontWeight HEADING = c90.h;
    public static final androidx.compose.ui.text.font.FontWeight TITLE = c90.h;

    private FontWeights() {
    }
}
