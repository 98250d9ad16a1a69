/*
 * Lays content out in a flow row by passing the modifier (resolved through Refs.modifier), the
 * horizontal arrangement and the content to WidgetBridge.flowRow.
 */
package unnamed;

/** FlowRow (the top bar's actions), as a readable file names them. */
public final class Arrangements {
    private Arrangements() {
    }

    public static void arrangedLayout(Object modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, androidx.compose.runtime.Composer composer, int changed) {
        WidgetBridge.flowRow(Refs.modifier(modifier), horizontalArrangement, content, composer, 0);
    }
}
