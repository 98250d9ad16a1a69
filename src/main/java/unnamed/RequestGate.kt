/*
 * Runs requests one at a time through a mutex. Each caller publishes its request together with its
 * continuation in currentRequest, then suspends until that continuation is resumed, so at most one
 * request is pending at once.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class RequestGate {
    val mutex = Mutex()

    val currentRequest: MutableState<ActiveRequest?> = createMutableState(null)

            /**
             * Whether the call is resumed, fails or is cancelled, finally clears currentRequest
             * before unlocking, so the next caller never sees the previous request.
             */
            suspend fun runExclusive(request: LabelValue): Any? {
                mutex.lock()
                try {
                    return suspendCancellableCoroutine { continuation ->
                        currentRequest.value = ActiveRequest(request, continuation)
                    }
                } finally {
                    currentRequest.value = null
                    mutex.unlock()
                }
            }
        }
