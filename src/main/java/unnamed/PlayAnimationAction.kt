/*
 * Calls play on the animation runner when invoked; every kind value makes that call, and the scope
 * is not used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PlayAnimationAction(
    private val animator: AnimationRunner,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> animator.play()
            else -> animator.play()
        }
    }
}
