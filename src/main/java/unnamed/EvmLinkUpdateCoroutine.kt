/*
 * Suspendable task that asks the manager's repository to activate or deactivate one link and folds
 * the answer into the manager's LinkState. The first resume calls the repository and may suspend,
 * and the next resume receives the response. Any outcome is dropped once manager.version differs
 * from expectedVersion, so a newer load wins. A valid response replaces the matching item in the
 * captured page, while any other response or failure clears updatingId and shows an error key for
 * that page.
 */
package unnamed

import java.time.Instant
import java.util.concurrent.CancellationException

class EvmLinkUpdateCoroutine(
    val manager: EvmLoader,
    val link: ItemController,
    val activate: Boolean,
    val expectedVersion: Long,
    val initialState: LinkState,
    completion: ContinuationCallback?
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
    /**
     * Records that the repository call was made, so a later resume treats its argument as the
     * response.
     */
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ScopeHolder?
        return (create(p2 as ContinuationCallback, scope) as EvmLinkUpdateCoroutine).resume(Unit)
    }

    override fun create(completion: ContinuationCallback, receiver: Any?): ContinuationCallback {
        // The copy keeps every captured value and is bound only to the new completion.
        return EvmLinkUpdateCoroutine(manager, link, activate, expectedVersion, initialState, completion)
    }

    override fun resume(result: Any?): Any? {
        // The page comes from the state captured at start, so items are rebuilt from that snapshot
        // and not from the current state.
        val page = initialState.page
        val wasStarted = started
        if (wasStarted) {
            if (!wasStarted) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultChecks.throwOnFailure(result)
        }
        val failure: Exception = try {
            val response: Any?
            if (wasStarted) {
                ResultChecks.throwOnFailure(result)
                response = result
            } else {
                val update = manager.repository
                started = true
                response = update.invoke(link, activate, this)
                if (response === CoroutineState.COROUTINE_SUSPENDED) {
                    return CoroutineState.COROUTINE_SUSPENDED
                }
            }
            val updated = response as ItemController
            // A version change while the call ran means a newer load replaced the data, so the
            // stale response is discarded silently.
            if (expectedVersion != manager.version) {
                return Unit
            }
            // Only accept a newer revision of the same link in the requested state
            if (updated.id == link.id && updated.revision > link.revision && updated.active == activate && updated.target == link.target) {
                // Only these three statuses are accepted; any other falls through to the 502
                // error.
                if (listOf(LinkStatus.Active, LinkStatus.Inactive, LinkStatus.Expired).contains(updated.status)) {
                    var expired = true
                    // The link counts as expired when its status at the manager's clock time is
                    // Expired, even after a successful activation; then an error key is set and no
                    // success key.
                    if (updated.statusAt(manager.clock()) !== LinkStatus.Expired) {
                        expired = false
                    }
                    val state = manager.state
                    val current = state.value as LinkState?
                    val items = (page.items as Iterable<ItemController>).map { item ->
                        if (item.id == updated.id) updated else item
                    }
                    // Falls back to a fresh LinkState when none is held, and clears updatingId to
                    // end the busy marker.
                    state.value = (current ?: LinkState()).copy(
                            LinkPage(items, page.id, page.total, page.updatedAt),
                            updatingId = null,
                            error = if (expired) "evm_link_expired_error" else null,
                            success = if (expired) null else if (activate) "evm_link_activated" else "evm_link_deactivated",
                    )
                    return Unit
                }
            }
            // A response that does not match the request is handled below like a server failure.
            throw ApiException(502, "Invalid EVM response")
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of showing an error.
            throw e
        } catch (e: Exception) {
            e
        }

        // Failures of superseded updates leave the state untouched.
        if (expectedVersion == manager.version) {
            val state = manager.state
            state.value = state.value.copy(updatingId = null)
            val isApiError = failure is ApiException
            // A 401 goes to the auth handler and shows no error message.
            if (isApiError && (failure as ApiException).code == 401) {
                manager.authHandler.onUnauthorized()
                return Unit
            }
            val apiError = if (isApiError) failure as ApiException else null
            val errorCode = apiError?.errorCode
            // Known API error codes map to message keys, while non-API failures and unknown codes
            // use the generic key; for example, an ApiException with errorCode EVM_CONFLICT shows
            // evm_link_conflict.
            val key = if (errorCode != null) {
                when (errorCode) {
                    "EVM_CONFLICT" -> "evm_link_conflict"
                    "EVM_NOT_PUBLISHED" -> "evm_link_not_published"
                    "EVM_LINK_EXPIRED" -> "evm_link_expired_error"
                    "EVM_DATE_REQUIRED" -> "evm_link_date_required"
                    else -> "evm_link_update_failed"
                }
            } else {
                "evm_link_update_failed"
            }
            manager.showError(page.id, key)
        }
        return Unit
    }
}
