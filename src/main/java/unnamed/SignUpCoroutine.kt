/*
 * Registers a new account by posting the trimmed name, email and mobile with the password to
 * /auth/signup. It then records that an email OTP was sent for signup, so verification can follow.
 * The send time is taken before the request, so it comes before the server round trip.
 */
package unnamed

suspend fun signUpWithEmail(
    rawEmail: String,
    authViewModel: AppViewModel,
    rawFirstName: String,
    rawLastName: String,
    rawMobile: String,
    password: String
) {
    val email = StringUtils.trim(rawEmail).toString()
    val sentAt = System.currentTimeMillis()
    val repository = authViewModel.repository
    val firstName = StringUtils.trim(rawFirstName).toString()
    val lastName = StringUtils.trim(rawLastName).toString()
    val mobile = StringUtils.trim(rawMobile).toString()
    val httpClient = repository.httpClient
    val signupBody = JsonUtils.bodyOf(
        arrayOf(
            JsonField("firstName", StringUtils.trim(firstName).toString()),
            JsonField("lastName", StringUtils.trim(lastName).toString()),
            JsonField("email", ElectoralApiClient.normalizeEmail(email)),
            JsonField("mobile", StringUtils.trim(mobile).toString()),
            JsonField("password", password)
        )
    )
    // If this request throws, onOtpSent and the status message are skipped.
    httpClient.request("/auth/signup", "POST", signupBody, auth = false)
    // onOtpSent gets the trimmed email, while the body sends the form returned by normalizeEmail.
    val otpRequest = OtpRequest(OtpChannel.Email, null as String?)
    authViewModel.onOtpSent("signup", email, otpRequest, sentAt)
    authViewModel.setStatusMessage("otp_requested")
}
