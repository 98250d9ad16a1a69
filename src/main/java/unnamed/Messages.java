/*
 * Shows a notice by forwarding every argument to Alerts.notice, with both trailing flags passed as
 * zero.
 */
package unnamed;

/** The notice under a readable file's name (see StatefulUI.AppSnackbars). */
public final class Messages {
    private Messages() {
    }

    public static void MessageBox(String message, Object modifier, AlertLevel level, String title, Object action,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        // A set mask bit picks a default: 2 drops the modifier, 4 uses Info, 8 drops the title and
        // 16 the action, so mask 6 keeps only title and action.
        Alerts.notice(message, (mask & 2) == 0 ? Refs.modifier(modifier) : null, (mask & 4) == 0 ? level : AlertLevel.Info,
            (mask & 8) == 0 ? title : null, (mask & 16) == 0 ? action : null, composer, 0, 0);
    }
}
