/*
 * Static bridges for an icon button, the collapsed-panel icon, a remembered coroutine scope and
 * keyed effects, each handing its work to WidgetBridge, ComposeSupport or Compose's
 * LaunchedEffect.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Material's IconButton and the effects (see ComposeSupport), as the readable files name them. */
public final class CampaignProfileParser {
    private CampaignProfileParser() {
    }

    /** The icon of a closed panel toggle. */
    public static androidx.compose.ui.graphics.vector.ImageVector inactiveIcon() {
        return WidgetBridge.collapsedIcon();
    }

    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object colors, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Mask bits mark defaulted arguments: bit 1 replaces the modifier with a plain Modifier,
        // and bit 2 forces enabled to true; mask 6 gives both, whatever was passed.
        WidgetBridge.iconButton(onClick, (mask & 2) == 0 ? Refs.modifier(modifier) : androidx.compose.ui.Modifier.Companion, (mask & 4) != 0 || enabled,
            content, composer, 0);
    }

    public static kotlinx.coroutines.CoroutineScope rememberScope(androidx.compose.runtime.Composer composer) {
        return ComposeSupport.createCoroutineScope(composer);
    }

    public static void launchedEffect(Object key1, Object key2, Function2<Object, Object, Object> block, androidx.compose.runtime.Composer composer) {
        // The block restarts whenever key1 or key2 changes and is cancelled when it leaves
        // composition.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, (kotlin.jvm.functions.Function2) block, composer, 0);
    }

    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        ComposeSupport.disposableEffect(key, effect, composer);
    }
}
