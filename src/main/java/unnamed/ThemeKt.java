/*
 * Draws a radio button through WidgetBridge.radioButton from the selected flag and an enabled
 * flag.
 */
package unnamed;

/** Material's RadioButton, as MobileOtpScreen names it (selected, onClick, enabled, colors; onClick is null in a selectable row). */
public final class ThemeKt {
    private ThemeKt() {
    }

    public static void ThemedSurface(boolean selected, Object onClick, boolean enabled, Object colors,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Bit 4 of mask marks enabled as defaulted, which makes the button enabled; otherwise the
        // enabled argument decides.
        WidgetBridge.radioButton(selected, (mask & 4) != 0 || enabled, composer, 0);
    }
}
