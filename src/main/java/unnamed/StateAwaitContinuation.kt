package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The local logout and the switch to Landing happen even if the repository logout throws.
 */
private suspend fun AppViewModel.logoutToLanding() {
    try {
        repository.logout()
    } finally {
        logout()
        setScreen(ScreenMode.Landing)
    }
}

/**
 * The flag is raised before the continuation is stored for a later resume.
 */
private suspend fun WaitState.awaitFlag() = suspendCancellableCoroutine<Unit> { continuation ->
    flagHolder.flag.value = true
    this.continuation = continuation
}
