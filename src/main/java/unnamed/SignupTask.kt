/*
 * Runs one of two suspend requests behind a single invoke: each secondary constructor captures its
 * arguments in a lambda for the private primary constructor, and invoke runs that lambda.
 * signInWithPassword checks the channel for the "login" flow, trims the email, notes the send
 * time, asks the repository for the code, reports the result to the view model under the same
 * "login" key, and only then sets the status message. The trailing completion argument is accepted
 * and dropped.
 */
package unnamed

/**
 * The request of a sign-in or sign-up form: with a channel it checks email and password and sends the
 * sign-in code on that channel; with the sign-up fields it creates the account (signUpWithEmail).
 * completion is the decompiled suspend lambda's own continuation slot, always null.
 */
class SignupTask private constructor(private val request: suspend () -> Unit) : suspend () -> Unit {
    constructor(viewModel: AppViewModel, channel: OtpChannel, email: String, password: String, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this({ signInWithPassword(viewModel, channel, email, password) })

    constructor(
        email: String,
        viewModel: AppViewModel,
        firstName: String,
        lastName: String,
        mobile: String,
        password: String,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : this({ signUpWithEmail(email, viewModel, firstName, lastName, mobile, password) })

    override suspend fun invoke() = request()
}

suspend fun signInWithPassword(viewModel: AppViewModel, channel: OtpChannel, rawEmail: String, password: String) {
    viewModel.checkOtpChannel("login", channel)
    val email = rawEmail.trim()
    // Taken before the request, like sign-up, so the code's deadlines count from before the call.
    val sentAt = System.currentTimeMillis()
    // The trimmed email goes to both the request and onOtpSent, so leading or trailing spaces
    // reach neither the server nor the recorded address; the password is passed as typed.
    val result = viewModel.repository.requestLoginOtp(email, password, channel)
    viewModel.onOtpSent("login", email, result, sentAt)
    viewModel.statusMessage = "otp_requested"
}
