package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** Helpers that the decompiled Java calls under this name, and the screens the router names here. */
object UiHelpers {
    @JvmStatic
    fun listOf(vararg items: Any?): List<Any?> = items.toList()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Any) =
        MiscUtils.emitKeyedGroup(hash, composer, value, setter as Function2<Any?, Any?, Any?>)

    @JvmStatic
    fun concat(first: String, separator: String, second: String) = first + separator + second

    /** Login, Signup, Otp, Forgot and Reset; their content comes with the sign-up and sign-in jobs. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun flowScreen(vm: AppViewModel, onGoogleSignIn: () -> Unit) = CommonUi.pendingScreen(vm)

    @androidx.compose.runtime.Composable @JvmStatic fun confirmationScreen(vm: AppViewModel) = CommonUi.pendingScreen(vm)

    @androidx.compose.runtime.Composable @JvmStatic fun contentPane(vm: AppViewModel) = confirmationScreen(vm)

    @androidx.compose.runtime.Composable @JvmStatic fun contentPanel(vm: AppViewModel) = RangeUtils.requestScreen(vm)

    @androidx.compose.runtime.Composable @JvmStatic fun contentSection(vm: AppViewModel) = RangeUtils.progressScreen(vm)

    @androidx.compose.runtime.Composable @JvmStatic fun contentBlock(vm: AppViewModel) = RangeUtils.summaryScreen(vm)

    @JvmStatic fun P(items: Array<String?>): List<String> = items.filterNotNull()

    @JvmStatic fun O(items: Array<String?>): List<String?> = items.toList()

    /** The paging buttons' labels (ScreenContentLambda 20 and 21). */
    @JvmField val previousPageContent = ScreenContentLambda(20)

    @JvmField val nextPageContent = ScreenContentLambda(21)

    /** "or" and the Google sign-in button. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun SocialSignInContent(onSignIn: () -> Any?) {
        val composer = androidx.compose.runtime.currentComposer
        androidx.compose.material3.Text(CommonUi.localized("or", composer), Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        CommonUi.actionButton(CommonUi.localized("google", composer), true, true) { onSignIn() }
    }

    /** A panel of the list tools that no job of this app fills; it draws nothing. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun CompletedStepContent(vm: AppViewModel) {
    }

    /** The OTP channel picker (OtpChannelPicker) in a card; onChange gets the chosen channel. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun ContactMethodContent(
        channel: OtpChannel,
        onChange: (Any?) -> Any?,
        capabilities: OtpCapabilities,
        enabled: Boolean = true,
        emailRequired: Boolean = false,
        hideEmail: Boolean = false,
        messageKey: String? = null,
    ) {
        val onSelect = object : SuspendFunction1 {
            override fun invoke(value: Any?): Any? = if (enabled) onChange(value) else Unit
        }
        MapUtils.card(content = OtpChannelPicker(messageKey, emailRequired, hideEmail, capabilities, channel, true, onSelect))
    }

    /** Where the code went: "code sent" (or the reset one) and the masked destination. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun OtpMessageContent(vm: AppViewModel, reset: Boolean = false) {
        val composer = androidx.compose.runtime.currentComposer
        val destination = ComposeHelpersKt.sanitizeMaskedNumber(vm.pendingOtp?.maskedDestination ?: "")
        val text = CommonUi.localized(if (reset) "reset_code_sent" else "code_sent", composer)
        Alerts.notice(if (destination.isEmpty()) text else "$text $destination", level = AlertLevel.Success)
    }

    /** Resend, allowed once the wait is over; until then the seconds left. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun ResendCountdownContent(vm: AppViewModel, pending: PendingOtp?, now: Long) {
        val composer = androidx.compose.runtime.currentComposer
        val seconds = if (pending == null) 0L else ((pending.resendAt - now + 999) / 1000).coerceAtLeast(0L)
        if (seconds > 0) {
            androidx.compose.material3.Text("${CommonUi.localized("otp_resend_countdown", composer)} $seconds s",
                style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
        }
        CommonUi.actionButton(CommonUi.localized("resend", composer), pending != null && seconds == 0L && !vm.isBusy, true) {
            vm.runGuarded(OtpResendAction(vm, 1))
        }
    }
}
