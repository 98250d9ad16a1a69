package unnamed;

import androidx.compose.ui.text.TextStyle;

/** A TextStyle as the decompiled UI hands it to the Text adapters (R8 named it up1). */
public final class TextStyling {
    public final TextStyle style;

    public TextStyling(TextStyle style) {
        this.style = style;
    }
}
