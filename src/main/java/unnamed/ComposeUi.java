package unnamed;

/** materializeModifier (ox.F, see ComposeUtils), RectangleShape and the totals card's list icon, as a readable file names them. */
public final class ComposeUi extends ComposeUtils {
    public static final ShapeRef rectangleShape = ox.h;

    private ComposeUi() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector iconVector() {
        return WidgetBridge.listIcon();
    }
}
