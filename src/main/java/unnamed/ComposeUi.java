package unnamed;

/** materializeModifier (ox.F), RectangleShape and the totals card's list icon, as a readable file names them. */
public final class ComposeUi {
    public static final ShapeRef rectangleShape = ox.h;

    private ComposeUi() {
    }

    public static ModifierRef materializeModifier(androidx.compose.runtime.Composer composer, Object modifier) {
        return ox.F(composer, modifier);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector iconVector() {
        return WidgetBridge.listIcon();
    }
}
