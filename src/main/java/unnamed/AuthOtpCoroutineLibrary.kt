// Left out of the build: material3's TooltipState.show (withTimeout 1500 ms, PreventUserInput), which R8
// merged into the file of the app's sign-in functions (AuthOtpCoroutine.kt).
suspend fun awaitAndResetLoading(
    holder: StateHolder,
    stateAwait: StateAwaitContinuation,
    mode: InputMode
) {
    // Captured before waiting, so finally clears the flag on this same holder.
    val loading = holder.loading
    try {
        // Waits at most 1500 ms; the finally block resets loading on timeout too, unless input is
        // being prevented.
        withTimeout(1500L, TaskCoroutine(stateAwait, null))
    } finally {
        // Runs on every exit, including cancellation from outside, not only on a timeout.
        if (mode != InputMode.PreventUserInput) loading.isLoading.value = false
    }
}
