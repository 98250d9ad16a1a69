/*
 * Forwards a checkbox to WidgetBridge.checkbox. colors and changed are dropped, and the final
 * argument passed on is always 0.
 */
package unnamed;

/** Material's Checkbox, as a readable file names it: mask bit 3 leaves enabled at its default (true). The other names extend it. */
public class Checkboxes {
    protected Checkboxes() {
    }

    public static void checkbox(boolean checked, Object onCheckedChange, boolean enabled, Object colors,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        // For example, mask 8 with enabled false still passes true.
        WidgetBridge.checkbox(checked, onCheckedChange, (mask & 8) != 0 || enabled, composer, 0);
    }
}
