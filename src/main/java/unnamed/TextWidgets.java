/*
 * Supplies the contact section's icon as an re0 wrapping WidgetBridge.supportIcon(). It draws body
 * text by handing only the string on to TextComponents.text, with fixed values for every other
 * parameter.
 */
package unnamed;

/** The contact section's icon and a plain body text, as a readable file names them. */
public final class TextWidgets {
    private TextWidgets() {
    }

    public static re0 contactIcon() {
        return new re0(WidgetBridge.supportIcon());
    }

    public static void bodyText(String text, Object modifier, Object level, Object title, Object action, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        TextComponents.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
