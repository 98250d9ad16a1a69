package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The local logout and the switch to Landing happen even if the repository logout throws.
 */
suspend fun AppViewModel.logoutToLanding() {
    try {
        repository.logout()
    } finally {
        logout()
        setScreen(ScreenMode.Landing)
    }
}
