/*
 * Forwards the shared value holder and the running coroutine's context to the next step as a
 * StateContextScope, and every kind value takes that same path.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ItemDispatchAction(
    private val next: suspend (StateContextScope) -> Unit,
    private val flow: MutableValue<Any?>,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scopeHolder: CoroutineScope) {
        when (kind.toInt()) {
            0 -> next.invoke(StateContextScope(flow, scopeHolder.coroutineContext))
            else -> next.invoke(StateContextScope(flow, scopeHolder.coroutineContext))
        }
    }
}
