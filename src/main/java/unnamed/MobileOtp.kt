/*
 * Supplies the saved-mobile verification screen. OtpChannelsResult combines channel capabilities
 * with the latest verification to report, per channel, whether it can be used and whether it
 * verified this mobile. Each action runs one OtpVerificationCoroutine step inside
 * viewModel.runBusy: kind 1 sends a code on a channel, and kind 2 checks the typed code.
 */
package unnamed

import androidx.compose.runtime.MutableState

/*
 * What MobileOtpScreen (Security: the saved mobile's check by code) is handed and calls: the channels for
 * the account's mobile, and the send and verify actions (OtpVerificationCoroutine kinds 1 and 2).
 */

/** The mobile-verification channels for the account's saved mobile, and which of them verified it. */
class OtpChannelsResult(
    /** The account has a mobile the channels can reach. */
    @JvmField val available: Boolean,
    @JvmField val mobile: String,
    private val options: OtpCapabilities,
    private val verification: OnboardingMobileVerification,
) {
    /**
     * Verified needs both the same channel and matchesVerifiedChannel(mobile) returning true,
     * while availability comes from the capability lookup alone.
     */
    fun channelInfo(channel: OtpChannel): OtpChannelInfo = OtpChannelInfo(
        options.findOption(channel).available,
        verification.channel == channel && verification.matchesVerifiedChannel(mobile),
    )
}

class OtpChannelInfo(@JvmField val available: Boolean, @JvmField val verified: Boolean) {
    /** The screen's name for available. */
    @JvmField val enabled: Boolean = available
}

/** Sends a code to the account's saved mobile on channel (OtpVerificationCoroutine 1 fills accountOtp). */
class SendOtpAction(private val viewModel: AppViewModel, private val channel: OtpChannel, private val kind: Byte) : NoArgFunction {
    override fun invoke(): Any? = viewModel.runBusy { OtpVerificationCoroutine(viewModel, channel, null, 1).runSuspend() }
}

/** Confirms the account's saved mobile with the code typed into code (OtpVerificationCoroutine 2). */
class VerifyOtpAction(private val viewModel: AppViewModel, private val code: MutableState<*>, private val kind: Byte) : NoArgFunction {
    /**
     * code.value is cast to String, so the state must hold a String when the action runs.
     */
    override fun invoke(): Any? = viewModel.runBusy { OtpVerificationCoroutine(viewModel, code.value as String, null, 2).runSuspend() }
}
