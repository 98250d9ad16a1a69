/*
 * Turns a masked call into ThemeBridge.text: each optional argument passes through only when its
 * mask bit is clear, and otherwise a fixed default takes its place.
 */
package unnamed;

/**
 * Material's Text as R8 left it: 13 of its 17 parameters (fontStyle, fontFamily, textDecoration and
 * onTextLayout were dropped), and a default mask that still numbers all 17 (bit set = default).
 */
public final class TextComponents {
    private TextComponents() {
    }

    /**
     * A clear bit means the caller supplied that argument; mask 6 sets bits 1 and 2, which gives
     * Modifier.Companion and a null colour.
     */
    private static boolean given(int mask, int slot) {
        return (mask & (1 << slot)) == 0;
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int mask) {
        // Slot 0, the text, is always used, and slots 4, 6, 8 and 15 are never read. The defaults
        // are a null colour and weight, 0 for size, spacing, line height and align, maxLines
        // Integer.MAX_VALUE, minLines 1 and no style. Overflow counts only when given as 2, and
        // softWrap stays true unless given as false.
        ThemeBridge.text(
            text,
            given(mask, 1) ? Refs.modifier(modifier) : androidx.compose.ui.Modifier.Companion,
            given(mask, 2) ? Long.valueOf(color) : null,
            given(mask, 3) ? fontSize : 0L,
            given(mask, 5) ? (androidx.compose.ui.text.font.FontWeight) fontWeight : null,
            given(mask, 7) ? letterSpacing : 0L,
            given(mask, 9) && textAlign != null ? ((gn1) textAlign).value : 0,
            given(mask, 10) ? lineHeight : 0L,
            given(mask, 11) && overflow == 2,
            !given(mask, 12) || softWrap,
            given(mask, 13) ? maxLines : Integer.MAX_VALUE,
            given(mask, 14) ? minLines : 1,
            given(mask, 16) && style != null ? (style instanceof TextStyling ? ((TextStyling) style).style : (androidx.compose.ui.text.TextStyle) style) : null,
            composer, 0, 0);
    }
}
