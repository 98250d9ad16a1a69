/*
 * Builds the brush once, in the constructor, from the colour list through
 * WidgetBridge.linearGradient, and keeps it in brush for every later draw.
 */
package unnamed;

import java.util.List;

/** Brush.linearGradient(colors) from the top start to the bottom end, as R8 built it (start and end folded in). */
public class yn0 {
    public final Object brush;

    public yn0(List colors, long start, long end) {
        this.brush = WidgetBridge.linearGradient(colors);
    }
}
