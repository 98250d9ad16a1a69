/*
 * Starts a coroutine in a given scope that runs a two-argument block through runIn, so the block
 * receives the launched coroutine's own scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** kotlinx's launch, as StateUpdateTask calls it: block, a decompiled suspend lambda, runs in scope (context and start left at their defaults). */
object CoroutineLauncher {
    /**
     * context and mask are accepted so that the call shape stays the same, and the returned Job
     * can cancel only this block.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") context: Any?, block: (Any?, Any?) -> Any?, @Suppress("UNUSED_PARAMETER") mask: Int): Job =
        scope.launch { block.runIn(this) }
}
