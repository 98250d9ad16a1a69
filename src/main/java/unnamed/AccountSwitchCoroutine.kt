/*
 * Saves a profile either as a plain account update or as onboarding completion, after checking
 * that onboarding's mobile requirement is met. When the profile belongs to a different user than
 * the current session, it first drops the old OTP flow and slip work. AccountSwitchCoroutine wraps
 * switchAccount as a suspend lambda with fixed arguments.
 */
package unnamed

suspend fun switchAccount(
    requireOnboarding: Boolean,
    authViewModel: AppViewModel,
    session: UserProfile
) {
    val userId = session.userId
    if (requireOnboarding) {
        val requiredMobile = authViewModel.getCampaignFilter()
        // Onboarding needs the mobile to be verified and the profile's mobile to equal that mobile;
        // otherwise it fails with 400 before any state changes.
        if (!requiredMobile.verification.matchesVerifiedChannel(requiredMobile.mobile) || session.mobile != authViewModel.getCampaignFilter().mobile) {
            ApiError.fail(400, "onboarding_mobile_required")
            return
        }
    }
    val sessionUser = authViewModel.getSession()
    // For a different user, the old OTP state is cleared, slipRequestId goes up by one (for
    // example 4 to 5), and any running slipJob is cancelled.
    if (userId != sessionUser?.userId) {
        authViewModel.setOtpSession(null)
        authViewModel.lastRejection.value = null
        authViewModel.otpContact = null
        authViewModel.otpSessionId = null
        authViewModel.slipRequestId = authViewModel.slipRequestId + 1L
        val jobBefore = authViewModel.slipJob
        jobBefore?.cancel(null)
    }
    val repository = authViewModel.repository
    // The plain path stores updateAccount's result itself and returns to the Account screen with
    // an empty back stack. The onboarding path hands its result to applySession instead.
    if (!requireOnboarding) {
        val completed = repository.updateAccount(session)
        authViewModel.sessionState.value = completed
        authViewModel.setScreen(ScreenMode.Account)
        authViewModel.screenStack.clear()
        authViewModel.setStatusMessage("saved_real")
    } else {
        val completed2 = repository.completeOnboarding(session)
        authViewModel.applySession(completed2)
    }
}

/** switchAccount, as the profile form starts it. */
class AccountSwitchCoroutine(
    private val requireOnboarding: Boolean,
    private val viewModel: AppViewModel,
    private val profile: UserProfile,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Unit {
    /**
     * The completion argument is ignored, and invoke runs switchAccount with the stored values.
     */
    override suspend fun invoke() = switchAccount(requireOnboarding, viewModel, profile)
}
