/*
 * Runs one of two pointer coroutines chosen by kind. Kind 0 loops over an InputSessionNode. Any
 * other kind runs a PointerInputState's handler with that handler as receiver.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope

class PointerInputCoroutine(private val target: UiNode, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val node = target as InputSessionNode
                node.pendingSignal?.await()
                // Runs until the coroutine is cancelled.
                while (true) {
                    // When a task is active, the loop waits one frame from the context's frame
                    // clock and then cancels the task, before it waits for the next signal.
                    if (node.activeTask != null) {
                        FrameClockLookup.from(coroutineContext).withFrame(FrameCallback(FrameAction.DEFAULT, 1.toByte()))
                        (node.activeTask as TaskHandleImpl?)?.cancel()
                    }
                    node.pendingSignal?.await()
                }
            }
            else -> {
                val state = target as PointerInputState
                with(state.handler) { state.invoke() }
            }
        }
    }
}
