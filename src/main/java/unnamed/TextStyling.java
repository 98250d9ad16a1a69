/*
 * Holds one Compose TextStyle, fixed at construction, for the Text helpers to read.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

/** A TextStyle as the decompiled UI hands it to the Text adapters. */
public final class TextStyling {
    public final TextStyle style;

    public TextStyling(TextStyle style) {
        this.style = style;
    }
}
