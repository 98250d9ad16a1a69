/*
 * Forwards a bar's modifier, container colour and content to WidgetBridge.navigationBar, first
 * unwrapping the modifier through Refs.
 */
package unnamed;

/** Material's NavigationBar (the bottom bar), as a readable file names it. */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Object modifier, long containerColor, long contentColor, Object windowInsets, Object content,
            androidx.compose.runtime.Composer composer, int changed) {
        WidgetBridge.navigationBar(Refs.modifier(modifier), containerColor, content, composer, 0);
    }
}
