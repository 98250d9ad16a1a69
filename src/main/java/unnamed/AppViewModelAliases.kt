package unnamed

/*
 * The names under which the Kotlin job files reach AppViewModel's state: each is the view model's own
 * member under another name (notes/4-jobs.md §6).
 */

fun AppViewModel.getOtpRecord(): PendingOtp? = pendingOtp

fun AppViewModel.setOtpRecord(record: PendingOtp?) {
    pendingOtp = record
}

fun AppViewModel.getPhoneNumber(): String = phoneNumber

fun AppViewModel.getSession(): UserProfile? = session

fun AppViewModel.getScreen(): ScreenMode = screen

fun AppViewModel.setScreen(target: ScreenMode) {
    screen = target
}

fun AppViewModel.setStatusMessage(message: String?) {
    statusMessage = message
}

fun AppViewModel.setError(key: String?) {
    errorCode = key
}

fun AppViewModel.logout() = clearSession()

fun AppViewModel.validateOtpChannel(purpose: String, channel: OtpChannel) = checkOtpChannel(purpose, channel)

/** The account's mobile-verification code (Security screen). */
fun AppViewModel.validOtp(): PendingOtp = validAccountOtp()

fun AppViewModel.setOtpSession(otp: PendingOtp?) {
    accountOtp = otp
}

/** A resend: the next one is allowed a minute after now; uncertain marks a send whose delivery is unknown. */
fun PendingOtp.recordSubmission(now: Long, uncertain: Boolean): PendingOtp = withUncertain(now, uncertain)
