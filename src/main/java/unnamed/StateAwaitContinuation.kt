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

/** The sign-out action of the Account screen: logoutToLanding, as the Java screens start it. */
class StateAwaitContinuation(
    private val viewModel: AppViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.logoutToLanding()
}
