package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight.Companion's weights that the screens use: g SemiBold, h Bold. */
public final class c90 {
    public static final FontWeight g = FontWeight.Companion.getSemiBold();
    public static final FontWeight h = FontWeight.Companion.getBold();

    private c90() {
    }
}
