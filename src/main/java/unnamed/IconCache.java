/*
 * Keeps a static delete-icon slot that stays null until assigned; openListIcon caches nothing and
 * returns WidgetBridge.forwardIcon on each call.
 */
package unnamed;

/** Icons a readable file caches: the delete icon it builds once, and the arrow of "open list". */
public final class IconCache {
    public static androidx.compose.ui.graphics.vector.ImageVector deleteIcon;

    private IconCache() {
    }

    public static androidx.compose.ui.graphics.vector.ImageVector openListIcon() {
        return WidgetBridge.forwardIcon();
    }
}
