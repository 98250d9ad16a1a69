/*
 * Resends a one-time code through the view model: kind 0 takes the mobile path and any other kind
 * takes the email path. Each path checks the resend window against the current time and then calls
 * the repository. On success it stores recordSubmission(now, false) and posts a status key. An
 * ApiException for the same channel with reason "unknown" is stored with true and then rethrown.
 */
package unnamed

class OtpResendAction(private val manager: AppViewModel, private val kind: Byte) : suspend () -> Unit {
    /** The form the Java screens call, with the decompiled continuation slot (always null). */
    constructor(manager: AppViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Byte) : this(manager, kind)

    override suspend operator fun invoke() {
        when (kind.toInt()) {
            0 -> resendMobile()
            else -> resendEmail()
        }
    }

    private suspend fun resendMobile() {
        val otpValue = manager.validOtp()
        // A closed window is only logged with 429 and returns without throwing, unlike the email
        // path.
        if (!otpValue.canResend(System.currentTimeMillis())) {
            Logger.error(429, "otp_wait")
            return
        }

        try {
            manager.repository.resendMobileOtp(otpValue.channel)
            manager.setOtpSession(otpValue.recordSubmission(System.currentTimeMillis(), false))
            manager.setStatusMessage("otp_resent")
        } catch (e: ApiException) {
            if (e.isChannelError && e.channel == otpValue.channel && e.reason == "unknown") {
                manager.setOtpSession(otpValue.recordSubmission(System.currentTimeMillis(), true))
            }
            throw e
        }
    }

    private suspend fun resendEmail() {
        val otpValue = manager.getOtpRecord()
        // A missing record is logged as expired, and the method returns with nothing sent.
        if (otpValue == null) {
            Logger.error(400, "otp_expired")
            return
        }
        if (!otpValue.canResend(System.currentTimeMillis())) {
            // Here a closed window throws 429, and the message tells an expired code apart from
            // one still waiting.
            throw ApiException(
                429,
                if (otpValue.isExpired(System.currentTimeMillis())) "otp_expired" else "otp_wait"
            )
        }
        try {
            val phoneNumber = manager.getPhoneNumber()
            manager.repository.resendOtp(phoneNumber, otpValue)
            manager.setOtpRecord(otpValue.recordSubmission(System.currentTimeMillis(), false))
            manager.setStatusMessage(if (otpValue.purpose == "reset") "otp_reset_ack" else "otp_resent")
        } catch (e: ApiException) {
            if (e.isChannelError && e.channel == otpValue.channel && e.reason == "unknown") {
                manager.setOtpRecord(otpValue.recordSubmission(System.currentTimeMillis(), true))
            }
            throw e
        }
    }
}
