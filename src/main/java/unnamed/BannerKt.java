/*
 * Static bridges: banner forwards all of its arguments to UiKit.banner, and lazyColumn passes only
 * the modifier, the vertical arrangement and the item builder to WidgetBridge.lazyColumn.
 */
package unnamed;

/** The notice banner (UiKit.banner), as MobileOtpScreen names it, and a lazy column as ChannelListScreen does. */
public final class BannerKt {
    private BannerKt() {
    }

    public static void banner(String message, Object modifier, AlertLevel level, String title, Object action,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        // The cast throws ClassCastException when modifier is not a Modifier; a null modifier
        // passes through.
        UiKit.banner(message, (androidx.compose.ui.Modifier) modifier, level, title, action, composer, changed, mask);
    }

    /** Foundation's LazyColumn(modifier, state, contentPadding, verticalArrangement, ..., content), as ChannelListScreen names it. */
    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.Composer composer, int changed) {
        // The changed flags are sent as 0 rather than the caller's value.
        WidgetBridge.lazyColumn(Refs.modifier(modifier), verticalArrangement, content, composer, 0);
    }
}
