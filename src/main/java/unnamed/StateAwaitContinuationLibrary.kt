// Left out of the build: material3's TooltipState cancellableShow, which R8 merged into the file of
// the app's logoutToLanding (StateAwaitContinuation.kt).
/**
 * The flag is raised before the continuation is stored for a later resume.
 */
private suspend fun WaitState.awaitFlag() = suspendCancellableCoroutine<Unit> { continuation ->
    flagHolder.flag.value = true
    // The stored continuation is what a later resume completes. Until then the caller stays
    // suspended, and because the suspension is cancellable, cancellation ends the wait.
    this.continuation = continuation
}
