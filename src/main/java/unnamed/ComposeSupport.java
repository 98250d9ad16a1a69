/*
 * Thin static wrappers over the Compose runtime's effect functions, each passing the caller's
 * composer through with a changed-flags value of 0.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/** The effects as the slip screen calls them: a composition's coroutine scope, LaunchedEffect and DisposableEffect. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /**
     * The scope gets an empty coroutine context, so it adds nothing to what the composition itself
     * supplies.
     */
    public static kotlinx.coroutines.CoroutineScope createCoroutineScope(androidx.compose.runtime.Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    public static void launchedEffect(androidx.compose.runtime.Composer composer, Function2<Object, Object, Object> block, Object key) {
        // The runtime takes the key first, unlike this method's own order; a new key cancels the
        // running block and starts it again.
        EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) block, composer, 0);
    }

    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }
}
