package unnamed;

/** Material's Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors), as a readable file names it. */
public final class Sliders {
    private Sliders() {
    }

    public static void slider(float value, kotlin.jvm.functions.Function1 onValueChange, Object modifier, boolean enabled, FloatRange range, int steps,
            Object onValueChangeFinished, Object colors, androidx.compose.runtime.Composer composer, int changed, int mask) {
        WidgetBridge.slider(value, onValueChange, Refs.modifier(modifier), enabled, range.start, range.end, steps, composer, 0);
    }
}
