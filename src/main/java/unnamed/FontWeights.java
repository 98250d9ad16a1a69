package unnamed;

/** The weight of the top bar's brand name. */
public final class FontWeights {
    public static final androidx.compose.ui.text.font.FontWeight emphasis = c90.h;

    private FontWeights() {
    }
}
