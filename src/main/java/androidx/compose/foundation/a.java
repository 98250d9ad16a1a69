package androidx.compose.foundation;

import unnamed.ModifierRef;
import unnamed.WidgetBridge;
import unnamed.yn0;

/** R8's facade of BackgroundKt: background(brush) (a) and background(color, shape) (b). */
public final class a {
    private a() {
    }

    public static ModifierRef a(Object modifier, yn0 brush) {
        return WidgetBridge.background(modifier, brush.brush);
    }

    public static ModifierRef b(Object modifier, long color, Object shape) {
        return WidgetBridge.background(modifier, color, shape);
    }
}
