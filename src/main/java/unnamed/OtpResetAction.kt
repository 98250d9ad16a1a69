/*
 * Starts a password reset. It validates the channel, trims the request id, notes the time before
 * the repository call, passes the result to onOtpSent and posts a status key.
 */
package unnamed

class OtpResetAction(private val owner: AppViewModel, private val channel: OtpChannel, private val requestId: String) : suspend () -> Unit {
    override suspend operator fun invoke() {
        owner.validateOtpChannel("reset", channel)
        val otpId = requestId.trim()
        val startTime = System.currentTimeMillis()
        val result = owner.repository.requestPasswordReset(otpId, channel)
        owner.onOtpSent("reset", otpId, result, startTime)
        owner.setStatusMessage("otp_reset_ack")
    }
}
