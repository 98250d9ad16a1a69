/*
 * Gives the Account screen a support icon and an inline notice. A() wraps
 * WidgetBridge.supportIcon() in a new re0 on every call, so nothing is cached. j passes its
 * arguments unchanged and in the same order to Alerts.notice.
 */
package unnamed;

/** The Account screen's support icon (A) and the notice (j), as R8 named them. */
public final class ik {
    private ik() {
    }

    public static re0 A() {
        return new re0(WidgetBridge.supportIcon());
    }

    public static void j(String message, Object modifier, AlertLevel level, String title, Object action, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // The cast throws ClassCastException when modifier is not a Compose Modifier.
        Alerts.notice(message, (androidx.compose.ui.Modifier) modifier, level, title, action, composer, changed, defaults);
    }
}
