/*
 * Runs the two suspending view-model operations of the mobile OTP flow. Kind 1 asks the repository
 * to send a code over a channel and records the resulting challenge, and any other kind verifies a
 * typed code. invoke builds a fresh instance with the same receiver and argument before running
 * it, so the saved fields start empty. Each branch validates its input, copies what it needs into
 * the saved fields and sets started before its one repository call. On resume it reads those
 * fields back, and validation failures are reported through Errors.apiError with a status and a
 * message key.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.regex.Pattern

/**
 * One class serves three blocks chosen by kind: 0 runs an animation on an AnimatedValue (the
 * library's, in OtpVerificationCoroutineLibrary.kt), 1 requests an OTP and 2 verifies an entered code. The saved* fields and timestamp hold each kind's
 * state across its single suspension point, with a different meaning per kind.
 */
class OtpVerificationCoroutine : CoroutineLambda, UnaryFunction {
    /**
     * False on the first run of invokeSuspend and true once the repository call has been made;
     * this is how a resume is told apart from a start.
     */
    @JvmField var started = false
    /**
     * Kind 1 stores the session here and in savedThird and the view model in savedSecond. Kind 2
     * stores the captured challenge here, the session id in savedSecond and the profile id in
     * savedThird.
     */
    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField val kind: Byte
    @JvmField val receiver: Any?
    @JvmField val argument: Any?
    @JvmField var savedThird: Any? = null
    /**
     * Kind 1 stores the request time in milliseconds; kind 2 stores the view model's mobileVersion
     * from when verification began.
     */
    @JvmField var timestamp: Long = 0L

    constructor(viewModel: AppViewModel, argument: Any?, completion: Resumable?, kind: Byte) : super(1, completion) {
        this.kind = kind
        receiver = viewModel
        this.argument = argument
    }

    override fun invoke(completion: Any?): Any? {
        val kind = this.kind
        val receiver = this.receiver
        val unit = UnitResult.INSTANCE
        val argument = this.argument
        return when (kind.toInt()) {
            1 -> {
                val continuation = completion as Resumable
                OtpVerificationCoroutine(receiver as AppViewModel, argument as OtpChannel?, continuation, 1).invokeSuspend(unit)
            }
            else -> {
                val continuation = completion as Resumable
                OtpVerificationCoroutine(receiver as AppViewModel, argument as String?, continuation, 2).invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val unit = UnitResult.INSTANCE
        val suspendedMarker: Any = SuspendMarker.COROUTINE_SUSPENDED
        val receiver = this.receiver
        val argument = this.argument
        when (kind.toInt()) {
            1 -> {
                val channel = argument as OtpChannel?
                val viewModel = receiver as AppViewModel
                val started = this.started
                val requestedAt: Long
                val session: UserProfile
                val challengeSession: UserProfile
                val owner: AppViewModel
                if (!started) {
                    ResultChecks.throwOnFailure(result)
                    val current = viewModel.session
                    if (current == null) {
                        Errors.apiError(401, "error_session")
                        return null
                    }
                    // Email is rejected before the capability check, so it fails with 503 whatever
                    // the options say.
                    if (channel == OtpChannel.Email) {
                        Errors.apiError(503, "otp_channel_not_configured")
                        return null
                    }
                    val options = viewModel.onboardingChannels as OtpCapabilities?
                    if (options == null || !options.findOption(channel).enabled) {
                        Errors.apiError(503, "otp_channel_not_configured")
                        return null
                    }
                    // Taken before the request, so both challenge times below count from when it
                    // was sent. It is stored in timestamp so that a resumed run uses the same
                    // value.
                    requestedAt = System.currentTimeMillis()
                    session = current
                    challengeSession = current
                    owner = viewModel
                } else {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    requestedAt = this.timestamp
                    challengeSession = savedThird as UserProfile
                    owner = savedSecond as AppViewModel
                    session = savedFirst as UserProfile
                }
                try {
                    val response: Any?
                    if (!started) {
                        val api = viewModel.repository
                        // Everything needed after the call is saved first, because a resume
                        // arrives as a later invokeSuspend call in which only the fields survive.
                        savedFirst = session
                        savedSecond = viewModel
                        savedThird = session
                        this.timestamp = requestedAt
                        this.started = true
                        response = callSuspend { api.resendMobileOtp(channel!!) }
                        if (response === suspendedMarker) {
                            return suspendedMarker
                        }
                    } else {
                        // A failed response is thrown here, inside the try, so it reaches the same
                        // ApiException handling as a call that throws directly.
                        ResultChecks.throwOnFailure(result)
                        response = result
                    }
                    val otpResult = response as OtpSendResult
                    owner.otpContact = challengeSession.contact
                    owner.otpSessionId = challengeSession.id
                    // The two PendingOtp times lie 600000 ms and 60000 ms after the request; a
                    // request at 1,000,000 gives 601,000 and 61,000.
                    owner.accountOtp = (
                        PendingOtp(
                            "mobile_verification", otpResult.channel, otpResult.destination,
                            requestedAt + 600000L, requestedAt + 60000L, otpResult.destinationUnknown
                        )
                    )
                    viewModel.statusMessage = "otp_requested"
                    return unit
                } catch (e: ApiException) {
                    // a code may already be pending on this channel; still show the challenge
                    if (e.isChannelError && e.channel == channel) {
                        // Here the destination comes from the exception, and destinationUnknown is
                        // true only when its reason is exactly "unknown". The exception is
                        // rethrown whether or not the challenge was set.
                        val destinationUnknown = e.reason == "unknown"
                        val destination = e.destination
                        viewModel.otpContact = session.contact
                        viewModel.otpSessionId = session.id
                        viewModel.accountOtp = (
                            PendingOtp(
                                "mobile_verification", channel, destination,
                                requestedAt + 600000L, requestedAt + 60000L, destinationUnknown
                            )
                        )
                    }
                    throw e
                }
            }
            else -> {
                val code = argument as String?
                val viewModel = receiver as AppViewModel
                val started = this.started
                val generation: Long
                val profileId: String?
                val sessionId: String?
                val challenge: PendingOtp?
                val response: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    generation = this.timestamp
                    profileId = savedThird as String?
                    sessionId = savedSecond as String?
                    challenge = savedFirst as PendingOtp?
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The challenge is captured before the call, so the response is checked
                    // against the channel that was pending when the code was entered.
                    challenge = viewModel.currentOtpChallenge()
                    val pattern = Pattern.compile("^[0-9]{6}$")
                    // Trimming comes before matching, so " 123456 " passes and is sent as
                    // "123456". "12345", "1234567" or "12a456" fail with 400 error_otp, and a null
                    // code becomes empty and fails too.
                    val trimmed = code.orEmpty().trim()
                    if (!pattern.matcher(trimmed).matches()) {
                        Errors.apiError(400, "error_otp")
                        return null
                    }
                    val session = viewModel.session!!
                    sessionId = session.id
                    profileId = viewModel.mobileToVerify()
                    // The session id, profile id and mobileVersion are fixed now, so
                    // isMobileVerificationCurrent can later compare them with the state when the
                    // response arrives.
                    generation = viewModel.mobileVersion
                    val api = viewModel.repository
                    savedFirst = challenge
                    savedSecond = sessionId
                    savedThird = profileId
                    this.timestamp = generation
                    this.started = true
                    response = callSuspend { api.verifyMobileOtp(trimmed) }
                    if (response === suspendedMarker) {
                        return suspendedMarker
                    }
                }
                val verification = response as OnboardingMobileVerification
                // The response must match the profile id and carry the same channel as the
                // captured challenge; otherwise it is reported as 502 error_generic.
                if (verification.matchesVerifiedChannel(profileId) && verification.channel == challenge!!.channel) {
                    // only apply if the session has not changed in the meantime
                    if (viewModel.isMobileVerificationCurrent(sessionId!!, profileId!!, generation)) {
                        viewModel.applyMobileVerification(verification)
                        viewModel.statusMessage = "otp_mobile_verified"
                    }
                    // When the state is no longer current, the response is dropped: the body still
                    // ends with Unit, but nothing is applied and no status is set.
                    return unit
                }
                Errors.apiError(502, "error_generic")
                return null
            }
        }
    }
}
