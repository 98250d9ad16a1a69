/*
 * Thin static helpers that hand their work to CommonUi and WidgetBridge or compare two values,
 * keeping no state of their own.
 */
package unnamed;

import java.util.Objects;

/** Helpers the decompiled screens call under this name. */
public final class AppBarComposables {
    private AppBarComposables() {
    }

    /** A titled radio list of options (language, theme); onSelect gets the chosen option's code. */
    public static void selectionGroup(String title, String hint, String selected, java.util.List options, boolean enabled, w90 onSelect,
            androidx.compose.runtime.Composer composer, int changed) {
        CommonUi.selectionGroup(title, hint, selected, options, enabled, onSelect, composer, changed);
    }

    /** The icon of an empty list of voter lists. */
    public static re0 defaultIcon() {
        return new re0(WidgetBridge.listIcon());
    }

    /** Kotlin's areEqual of a remembered value and an int. */
    public static boolean equalsInt(Object value, int number) {
        // number is boxed to an Integer, so only an Integer with the same value matches; 3L or 3.0
        // gives false.
        return Objects.equals(value, number);
    }
}
