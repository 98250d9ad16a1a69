/*
 * Forwards a surface to ThemeBridge.surface, resolving each optional argument against a default
 * mask. A set bit means that slot was not given and its default should be used. Slot numbers
 * follow the eight-parameter order, so the bits stay where they were even though one slot has no
 * parameter here.
 */
package unnamed;

/**
 * Material's Surface as R8 left it: tonalElevation (slot 4) dropped, the default mask numbering the 8
 * original slots (modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content).
 */
public final class kl1 {
    private kl1() {
    }

    /**
     * A slot counts as given when its bit is clear. For example, mask 4 (binary 100) leaves only
     * slot 2, the colour, to its default.
     */
    private static boolean given(int mask, int slot) {
        return (mask & (1 << slot)) == 0;
    }

    public static void a(Object modifier, Object shape, long color, long contentColor, float shadowElevation, Object border, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Defaults for the given-or-default choice: Modifier.Companion, a rectangle shape, entry
        // 15 of the current scheme's ThemeBridge.colors, a null contentColor, zero shadow and no
        // border. contentColor is boxed so that null can stand for the default.
        ThemeBridge.surface(
            given(mask, 0) ? Refs.modifier(modifier) : androidx.compose.ui.Modifier.Companion,
            given(mask, 1) ? (androidx.compose.ui.graphics.Shape) shape : androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(),
            given(mask, 2) ? color : ThemeBridge.colors(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6))[15],
            given(mask, 3) ? Long.valueOf(contentColor) : null,
            given(mask, 5) ? shadowElevation : 0f,
            given(mask, 6) ? (androidx.compose.foundation.BorderStroke) border : null,
            content,
            composer, 0);
    }
}
