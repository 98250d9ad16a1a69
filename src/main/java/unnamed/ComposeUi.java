/*
 * Supplies the list icon vector by handing the call on to WidgetBridge.listIcon.
 */
package unnamed;

/** The totals card's list icon, as a readable file names it. */
public final class ComposeUi {
    private ComposeUi() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector iconVector() {
        return WidgetBridge.listIcon();
    }
}
