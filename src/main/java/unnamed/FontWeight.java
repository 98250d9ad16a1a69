package unnamed;

/** Font weights, as the analytics files name them (see c90). */
public final class FontWeight {
    public static final androidx.compose.ui.text.font.FontWeight BOLD = c90.h;
    public static final androidx.compose.ui.text.font.FontWeight SemiBold = c90.g;

    private FontWeight() {
    }
}
