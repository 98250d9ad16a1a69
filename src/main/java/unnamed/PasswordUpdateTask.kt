/*
 * Runs one password update against the repository and, only if that succeeds, records a status
 * message.
 */
package unnamed

/**
 * Kind 1 resets the forgotten password with the emailed code (first = code) and returns to Login; kind 0
 * changes the signed-in user's password (first = current password). completion is always null.
 */
class PasswordUpdateTask(
    private val viewModel: AppViewModel,
    private val first: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val repository = viewModel.repository
        if (kind.toInt() == 1) {
            val record = viewModel.pendingOtp
            // A missing or expired pending code stops the update before any server call, with a
            // 400 otp_expired error, and leaves the state untouched.
            if (record == null || record.isExpired(System.currentTimeMillis())) throw ApiException(400, "otp_expired")
            // Only the typed code is trimmed; the new password is sent exactly as entered.
            repository.resetPassword(viewModel.phoneNumber, first.trim(), password)
            // The pending code, back stack and screen change only after resetPassword returns, so
            // a failed call leaves them as they were.
            viewModel.pendingOtp = null
            viewModel.screenStack.clear()
            viewModel.screen = ScreenMode.Login
        } else {
            repository.changePassword(first, password)
        }
        viewModel.statusMessage = "password_saved_real"
    }
}
