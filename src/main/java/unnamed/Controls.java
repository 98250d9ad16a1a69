package unnamed;

/** Foundation's Canvas and Material's Checkbox, as a readable file names them. */
public final class Controls {
    private Controls() {
    }

    public static void canvas(Object modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        WidgetBridge.canvas(Refs.modifier(modifier), onDraw, composer, 0);
    }

    /** Checkbox(checked, onCheckedChange, modifier, enabled, colors, interactionSource); the mask numbers those slots. */
    public static void checkbox(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, boolean enabled, Object colors,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        WidgetBridge.checkbox(checked, onCheckedChange, (mask & 8) != 0 || enabled, composer, 0);
    }
}
