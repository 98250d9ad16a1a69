/*
 * Forwards a slider call to WidgetBridge.slider, splitting range into its start and end and
 * applying the mask's defaults before the call.
 */
package unnamed;

/** Material's Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors), as a readable file names it. */
public final class Sliders {
    private Sliders() {
    }

    /** Mask bits 2 and 3 leave the modifier and enabled at their defaults (the contact's survey card). */
    public static void slider(float value, Object onValueChange, Object modifier, boolean enabled, FloatRange range, int steps,
            Object onValueChangeFinished, Object colors, androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Bit 2 (value 4) replaces the given modifier with Refs.modifier(null), and bit 3 (value
        // 8) forces enabled to true; e.g. mask 12 ignores both arguments, while mask 0 uses both.
        WidgetBridge.slider(value, onValueChange, Refs.modifier((mask & 4) != 0 ? null : modifier), (mask & 8) != 0 || enabled,
                range.start, range.end, steps, composer, 0);
    }
}
