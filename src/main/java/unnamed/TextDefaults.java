/*
 * Two shared, immutable font weights, each taken once from FontWeight's companion: errorTint is
 * semi-bold and linkTint is bold.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The font weights a readable file gives its link texts. */
public final class TextDefaults {
    public static final androidx.compose.ui.text.font.FontWeight errorTint = FontWeight.Companion.getSemiBold();
    public static final androidx.compose.ui.text.font.FontWeight linkTint = FontWeight.Companion.getBold();

    private TextDefaults() {
    }
}
