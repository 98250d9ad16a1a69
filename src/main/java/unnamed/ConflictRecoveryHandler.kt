package unnamed

import unnamed.Voter as SessionToken

// Reacts to API errors: 401 ends the session, 409 reloads the roll still shown on the slip screen.
class ConflictRecoveryHandler(
    @JvmField
    val viewModel: AppViewModel,
) : suspend (Exception, SessionToken) -> Unit {
    override suspend fun invoke(e: Exception, selected: SessionToken) {
        // Errors other than 401 and 409 are ignored.
        if (e is ApiException && e.statusCode == 401) {
            viewModel.logout()
            viewModel.setScreen(ScreenMode.Login)
            viewModel.setError("error_session")
        } else if (e is ApiException && e.statusCode == 409) {
            // A 409 reloads detail only while the failed roll is still selected and the slip
            // screen shows.
            if (CoroutineUtils.areEqual(viewModel.getSelectedRoll()?.id, selected.id) && viewModel.getScreen() == ScreenMode.Slip) {
                viewModel.loadFreshSlip()
            }
        }
        return Unit
    }
}
