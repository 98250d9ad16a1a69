/*
 * Holds a coroutine scope, a few collaborators and an observable state cell, and guards
 * asynchronous requests with a counter kept in startTime. Each constructor fills the shared fields
 * with different collaborators and seeds the cell with a ScreenState, a FormState or null;
 * stateView wraps the same cell read-only. requestUpdate adds one to the counter, publishes the
 * request into the cell and starts RequestBlock tagged with that value. cancelPending and
 * cancelAndReset also add one, so onRequestFailed drops failures whose tag no longer matches.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AnimatedValueHolder<S> {
    val engine: Any?
    val converter: Any?
    val initialValue: Any?
    val initialVector: Any?
    val stateFlow: Any?
    val stateView: Any?
    var source: Any? = null
    /**
     * Used as a request generation counter, not a time: each request or cancel adds one, so a
     * request tagged 3 goes stale once a cancel raises it to 4.
     */
    var startTime: Long = 0L

    constructor(scope: CoroutineScope, repository: Function<*>, preferences: Function<*>, authHandler: AuthHandler, marker: Boolean) {
        this.engine = scope
        this.converter = repository
        this.initialValue = preferences
        this.initialVector = authHandler
        stateFlow = StateFactory.mutableState(ScreenState())
        // Readers of stateView see every update made through stateFlow, because both refer to the
        // same cell.
        stateView = ReadOnlyState(stateFlow as StateCell)
    }

    constructor(scope: CoroutineScope, repository: Function<*>, preferences: Function<*>, authHandler: AuthHandler) {
        this.engine = scope
        this.converter = repository
        this.initialValue = preferences
        this.initialVector = authHandler
        stateFlow = StateFactory.mutableState(FormState())
        stateView = ReadOnlyState(stateFlow as StateCell)
    }

    constructor(scope: CoroutineScope, remote: suspend (Voter, Boolean) -> Voter, time: (Voter) -> Unit, store: suspend (Voter) -> Any?, authHandler: AuthHandler) {
        this.engine = scope
        this.converter = remote
        this.initialValue = time
        this.initialVector = store
        this.source = authHandler
        // Starting from null satisfies requestUpdate's precondition that the cell is empty.
        stateFlow = StateFactory.mutableState(null)
        stateView = ReadOnlyState(stateFlow as StateCell)
    }

    fun cancelPending() {
        // The counter is raised before the task is cancelled, so a result that is still in flight
        // already counts as stale.
        startTime += 1L
        val task = source as StandaloneTask?
        task?.cancel(null)
        val state = stateFlow as StateCell
        // Keeps the form data but clears loading and error, which requires the cell to hold a
        // FormState.
        state.updateState(null, (state.value as FormState).copy(loading = false, error = null))
    }

    /**
     * Unlike cancelPending, it replaces the whole state with a fresh ScreenState instead of
     * copying the current one.
     */
    fun cancelAndReset() {
        startTime += 1L
        val task = source as StandaloneTask?
        task?.cancel(null)
        (stateFlow as StateCell).updateState(null, ScreenState())
    }

    fun onRequestFailed(version: Long, error: Exception?, fallbackError: String?) {
        // Ignore failures of requests that have been superseded
        if (version != startTime) {
            return
        }
        val isApiError = error is ApiException
        // On a 401 all state is dropped before the auth handler reacts, and because cancelAndReset
        // raises the counter, later failures of the same request are ignored.
        if (isApiError && (error as ApiException).code == 401) {
            cancelAndReset()
            (initialVector as AuthHandler).onUnauthorized()
            return
        }
        val state = stateFlow as StateCell
        // Any other failure ends loading and saving; a 409 ApiException maps to campaign_conflict,
        // while every other error, including null, shows fallbackError.
        state.updateState(
            null,
            (state.value as ScreenState).copy(
                loading = false,
                saving = false,
                error = if (isApiError && (error as ApiException).code == 409) "campaign_conflict" else fallbackError,
            )
        )
    }

    fun requestUpdate(request: UpdateRequest, force: Boolean, continuation: ContinuationFrame?): Any? {
        val state = stateFlow as StateCell
        val frame: RequestFrame
        // A set high bit in label marks a frame that is being resumed; clearing it leaves the step
        // number, 0 for a fresh call and 1 after the await.
        if (continuation is RequestFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = RequestFrame(this, continuation)
        }
        var result: Any? = frame.result
        val label = frame.label
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            // Only one request may run at a time: a non-null cell means a request is already
            // published.
            if (state.value != null) {
                Errors.illegalState("Check failed.")
                return null
            }
            startTime += 1L
            // For example, if startTime was 4 it becomes 5 and RequestBlock carries 5, so a cancel
            // that raises it to 6 makes that request's failure ignored.
            val requestVersion = startTime
            state.updateState(null, request)
            val deferred = (engine as CoroutineScope).async(block = RequestBlock(requestVersion, this, request, force, null))
            // The label is set before awaiting, so a later resumption enters the label 1 branch.
            frame.label = 1
            // Await the request: take the result at once if it is done, else suspend until completion
            result = frame.callSuspend { deferred.await() }
            if (result === CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED
            }
        } else {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        }
        // The awaited value is a ResultBox whose content may be a failure; it is rethrown here
        // instead of being returned.
        val value = (result as ResultBox).value
        ResultChecks.throwOnFailure(value)
        return value
    }
}
