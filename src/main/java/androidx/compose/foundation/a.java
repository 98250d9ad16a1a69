/*
 * Forwards the background and clickable modifier calls to WidgetBridge, passing each receiver
 * through unchanged.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import unnamed.WidgetBridge;
import unnamed.yn0;

/** R8's facade of BackgroundKt and ClickableKt: background(brush) (a), background(color, shape) (b), clickable (d). */
public final class a {
    private a() {
    }

    public static Modifier a(Object modifier, yn0 brush) {
        // Only the brush field of brush is passed on, so the background is drawn from that brush
        // alone.
        return WidgetBridge.background(modifier, brush.brush);
    }

    public static Modifier b(Object modifier, long color, Object shape) {
        return WidgetBridge.background(modifier, color, shape);
    }

    /** clickable(interactionSource, indication, enabled, role, onClick); mask bit 2 = enabled left at its default (true). */
    public static Modifier d(Object modifier, Object interactionSource, Object indication, boolean enabled, Object role,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        // Bit value 4 of mask forces enabled to true whatever was passed: mask 4 with enabled
        // false gives true, mask 0 with enabled false gives false.
        return WidgetBridge.clickable(modifier, interactionSource, (mask & 4) != 0 || enabled, onClick);
    }
}
