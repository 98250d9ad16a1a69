package unnamed;

import androidx.compose.ui.text.TextStyle;

/** R8's name for a TextStyle, which reaches the Text adapters in this holder. */
public class up1 {
    public final TextStyle style;

    public up1(TextStyle style) {
        this.style = style;
    }
}
