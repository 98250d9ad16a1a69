/*
 * Collects helpers the Java UI calls, plus the sign-in screens. flowScreen switches, with
 * animation, between login, signup, code entry and password reset as vm.screen changes. Each
 * screen keeps its inputs in remembered state, asks the view model for its channels once, and
 * draws through MapUtils.contentContainer. The code screens share a once-per-second clock that
 * drives ResendCountdownContent. CompletedStepContent offers a finished export for saving or
 * sharing.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.CreateDocument
import androidx.compose.animation.AnimatedContent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.delay
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** Helpers that the decompiled Java calls under this name, and the screens the router names here. */
object UiHelpers {
    /** The colour grid's check mark, built once. */
    @JvmField var checkIcon: VectorIcon? = null

    /** An image given as a data URL (data:image/...;base64,...); nothing when it is empty or does not decode. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun showImage(dataUrl: String, contentDescription: String) {
        // remember is keyed on dataUrl, so decoding reruns only when the string changes.
        // substringAfter returns the whole string when there is no base64 marker. runCatching
        // catches a Base64 error, and decodeByteArray returns null for bytes it cannot decode;
        // either way bitmap is null and nothing is drawn.
        val bitmap = remember(dataUrl) {
            runCatching {
                val bytes = android.util.Base64.decode(dataUrl.substringAfter("base64,"), android.util.Base64.DEFAULT)
                android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
            }.getOrNull()
        }
        // The image is drawn inside a fixed 96 dp square.
        if (bitmap != null) androidx.compose.foundation.Image(bitmap, contentDescription, Modifier.size(96.dp))
    }

    /**
     * Copies the arguments into a new list, keeping nulls and order: listOf("a", null) has size 2.
     */
    @JvmStatic
    fun listOf(vararg items: Any?): List<*> = items.toList()

    /**
     * setter must be a Function2, or the cast throws ClassCastException; everything else passes
     * unchanged to MiscUtils.emitKeyedGroup.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateCompositeKeyHash(hash: Int, composer: androidx.compose.runtime.Composer, value: Int, setter: Any) =
        MiscUtils.emitKeyedGroup(hash, composer, value, setter as Function2<Any?, Any?, Any?>)

    /**
     * Joins the three strings with nothing added: concat("a", ", ", "b") gives "a, b".
     */
    @JvmStatic
    fun concat(first: String, separator: String, second: String) = first + separator + second

    /**
     * The sign-in flow, one animated screen: Login (VoterScreenLambda 0), Signup, the Otp screen, and
     * Forgot and Reset (ForgotPasswordContent).
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun flowScreen(vm: AppViewModel, onGoogleSignIn: () -> Unit) {
        // AnimatedContent animates each change of vm.screen. Forgot and Reset share one
        // composable, and any mode not listed falls through to CommonUi.pendingScreen.
        AnimatedContent(vm.screen, label = "flow") { screen ->
            when (screen) {
                ScreenMode.Login -> login(vm, onGoogleSignIn)
                ScreenMode.Signup -> signup(vm)
                ScreenMode.Otp -> otp(vm)
                ScreenMode.Forgot, ScreenMode.Reset -> reset(vm)
                else -> CommonUi.pendingScreen(vm)
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun login(vm: AppViewModel, onGoogleSignIn: () -> Unit) {
        // The states are typed Any? because VoterScreenLambda receives them that way, and the
        // channel starts at Email. LaunchedEffect is keyed on vm, so the login channels load once
        // per view model rather than on every recomposition.
        val email = remember { mutableStateOf<Any?>("") }
        val password = remember { mutableStateOf<Any?>("") }
        val channel = remember { mutableStateOf<Any?>(OtpChannel.Email) }
        LaunchedEffect(vm) { vm.loadOtpChannels("login") }
        // onGoogleSignIn is wrapped in an l90 whose invoke calls it.
        MapUtils.contentContainer(VoterScreenLambda(channel, vm.otpChannels, vm, email, password, object : l90 { override fun invoke(): Any? = onGoogleSignIn() }))
    }

    /** Signup: name, email and mobile, the password fields (PasswordFieldsContent 0), and the code by email. */
    @androidx.compose.runtime.Composable
    private fun signup(vm: AppViewModel) {
        // Each field keeps its own remembered string, which survives recomposition but is lost
        // when the screen leaves composition.
        val firstName = remember { mutableStateOf("") }
        val lastName = remember { mutableStateOf("") }
        val email = remember { mutableStateOf("") }
        val mobile = remember { mutableStateOf("") }
        val password = remember { mutableStateOf("") }
        val confirm = remember { mutableStateOf("") }
        LaunchedEffect(vm) { vm.loadOtpChannels("signup") }
        // The composer is captured once here so the nested content lambdas can pass it to
        // CommonUi.localized for each label.
        val composer = currentComposer
        MapUtils.contentContainer(MapUtils.column {
            CommonUi.header(CommonUi.localized("signup", composer), CommonUi.localized("signup_sub", composer))
            MapUtils.card(content = MapUtils.column {
                // Every input, like every button here, is disabled while vm.isBusy is true.
                MapUtils.textInput(CommonUi.localized("first_name", composer), firstName.value, { firstName.value = it }, enabled = !vm.isBusy)
                MapUtils.textInput(CommonUi.localized("last_name", composer), lastName.value, { lastName.value = it }, enabled = !vm.isBusy)
                MapUtils.textInput(CommonUi.localized("email", composer), email.value, { email.value = it }, 6, enabled = !vm.isBusy)
                MapUtils.textInput(CommonUi.localized("mobile", composer), mobile.value, { mobile.value = it }, 4, enabled = !vm.isBusy)
            })
            MapUtils.card(content = PasswordFieldsContent(password, vm, confirm, 0))
            // The channel is fixed at Email, the change callback drops any choice, and
            // emailRequired is set, so sign-up codes always go by email.
            ContactMethodContent(OtpChannel.Email, { Unit }, vm.otpChannels, !vm.isBusy, emailRequired = true)
            CommonUi.actionButton(CommonUi.localized("send_code", composer), !vm.isBusy) {
                // The action receives the state objects themselves, not their current values.
                SignupSubmitAction(vm, firstName, lastName, email, mobile, password, confirm).invoke()
            }
            // Runs ScreenNavigationAction kind 20 on click; the button is full width and disabled
            // while busy.
            WidgetBridge.textButton({ ScreenNavigationAction(vm, 20).invoke() }, Modifier.fillMaxWidth(), !vm.isBusy, ScreenContentLambda(4))
        })
    }

    /** Forgot (the email and channel) and Reset (the code and the new password), as ForgotPasswordContent draws them. */
    @androidx.compose.runtime.Composable
    private fun reset(vm: AppViewModel) {
        // fields holds three states created together in one remember and passed in order as
        // ForgotPasswordContent's three inputs.
        val email = remember { mutableStateOf<Any?>("") }
        val channel = remember { mutableStateOf<Any?>(OtpChannel.Email) }
        val fields = remember { List(3) { mutableStateOf<Any?>("") } }
        LaunchedEffect(vm) { vm.loadOtpChannels("reset") }
        val pending = vm.pendingOtp
        // produceState restarts whenever pending changes. It starts at the current time and ticks
        // every second until it reaches pending.resendAt, then stops; with no pending code it
        // never ticks. For a resendAt 30 s ahead this gives about 30 updates.
        val now by produceState(System.currentTimeMillis(), pending) {
            while (pending != null && value < pending.resendAt) {
                delay(1000)
                value = System.currentTimeMillis()
            }
        }
        // expired is true only when there is a pending code and its isExpired returns true at now.
        val expired = pending != null && pending.isExpired(now)
        MapUtils.contentContainer(ForgotPasswordContent(vm, channel, vm.otpChannels, email, expired, fields[0], fields[1], fields[2], pending, now))
    }

    /** The code sent for sign-up or sign-in: where it went, the code, verify, and resend. */
    @androidx.compose.runtime.Composable
    private fun otp(vm: AppViewModel) {
        // The typed code survives recomposition and is cleared when the screen leaves composition.
        val code = remember { mutableStateOf("") }
        val pending = vm.pendingOtp
        // Ticks only while the resend wait runs.
        val now by produceState(System.currentTimeMillis(), pending) {
            // value holds the last tick, and the loop ends at the first tick at or past resendAt,
            // so the countdown reaches zero.
            while (pending != null && value < pending.resendAt) {
                delay(1000)
                value = System.currentTimeMillis()
            }
        }
        val composer = currentComposer
        MapUtils.contentContainer(MapUtils.column {
            CommonUi.header(CommonUi.localized("verify", composer), CommonUi.localized("otp_code_description", composer))
            OtpMessageContent(vm, false)
            MapUtils.textInput(CommonUi.localized("otp", composer), code.value, { code.value = it }, 3, enabled = !vm.isBusy)
            // Verifies whatever code.value holds at click time; no length check is made here.
            CommonUi.actionButton(CommonUi.localized("verify", composer), !vm.isBusy) { vm.verifyOtp(code.value) }
            // Receives the same pending and now, so its countdown follows the ticking clock.
            ResendCountdownContent(vm, pending, now)
        })
    }

    /**
     * confirmationScreen and contentPane both draw CampaignScreen.show; the next three route to
     * RangeUtils' request, progress and summary screens.
     */
    @androidx.compose.runtime.Composable @JvmStatic fun confirmationScreen(vm: AppViewModel) = CampaignScreen.show(vm)

    @androidx.compose.runtime.Composable @JvmStatic fun contentPane(vm: AppViewModel) = confirmationScreen(vm)

    @androidx.compose.runtime.Composable @JvmStatic fun contentPanel(vm: AppViewModel) = RangeUtils.requestScreen(vm)

    @androidx.compose.runtime.Composable @JvmStatic fun contentSection(vm: AppViewModel) = RangeUtils.progressScreen(vm)

    @androidx.compose.runtime.Composable @JvmStatic fun contentBlock(vm: AppViewModel) = RangeUtils.summaryScreen(vm)

    /** A retry button that runs action (RetryAction 0, which RetryAction 1 restarts). */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun renderContent(action: Callback) = ContentLambdas.call(RetryAction(action), currentComposer)

    /**
     * Drops nulls: P(["a", null, "b"]) gives ["a", "b"], while O keeps all three in place.
     */
    @JvmStatic fun P(items: Array<String?>): List<String> = items.filterNotNull()

    @JvmStatic fun O(items: Array<String?>): List<String?> = items.toList()

    /** The Contact screen's button that shows or hides the voter's notes. */
    @JvmField val toggleContent: Any = ContactViews.notesToggle

    /** The paging buttons' labels (ScreenContentLambda 20 and 21). */
    @JvmField val previousPageContent = ScreenContentLambda(20)

    /**
     * Made once, when UiHelpers is first loaded, and shared by every caller, as
     * previousPageContent and toggleContent are.
     */
    @JvmField val nextPageContent = ScreenContentLambda(21)

    /** "or" and the Google sign-in button. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun SocialSignInContent(onSignIn: () -> Any?) {
        // The Google button is always enabled, unlike the form buttons, which follow vm.isBusy.
        val composer = androidx.compose.runtime.currentComposer
        androidx.compose.material3.Text(CommonUi.localized("or", composer), Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        CommonUi.actionButton(CommonUi.localized("google", composer), true, true) { onSignIn() }
    }

    /**
     * The list tools' finished export (the file held for this list): export_ready, then save it to the device
     * through the create-document picker (SettingsActionLambda 2, UriResultHandler 0) or share it (3).
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun CompletedStepContent(vm: AppViewModel) {
        // The state and the launcher are remembered before the early returns, so they are set up
        // on every composition. The launcher's result goes to UriResultHandler along with vm and
        // pending.
        val pending = remember { mutableStateOf<Any?>(null) }
        @Suppress("UNCHECKED_CAST")
        val picker = rememberLauncherForActivityResult(CreateDocument(EXCEL_TYPE), UriResultHandler(vm, pending, 0) as (android.net.Uri?) -> Unit)
        val file = vm.slipFile ?: return
        // The export shows only for the roll it was made for. A null roll id hides it, and so does
        // another selected roll: a file made for roll A draws nothing while roll B is selected.
        if (vm.slipFileRollId == null || vm.slipFileRollId != vm.selectedRoll?.id) return
        val composer = androidx.compose.runtime.currentComposer
        UiKit.banner(CommonUi.localized("export_ready", composer), level = AlertLevel.Success)
        // Saving wraps the picker in ExportTarget and shares pending with the result handler.
        ContentLambdas.call(SettingsActionLambda(vm, file, ExportTarget(picker), pending), composer)
        // Sharing is given the current Android Context from LocalContext.
        ContentLambdas.call(SettingsActionLambda(CommonUi.localized("share_excel", composer), vm, file, LocalContext.current, 3), composer)
    }

    /**
     * This is the .xlsx spreadsheet MIME type, handed to CreateDocument so the picker proposes
     * that type.
     */
    const val EXCEL_TYPE = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"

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
        // While disabled, a selection returns Unit without calling onChange, so the caller never
        // sees the choice.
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
        val pending = vm.pendingOtp
        // A masked mobile number is shown only in its expected form; a masked email as the server sent it.
        val destination = when {
            // With no pending code the destination is empty, so only the message shows, with no
            // trailing space.
            pending == null -> ""
            pending.channel == OtpChannel.Email -> pending.maskedDestination ?: ""
            else -> ComposeHelpersKt.sanitizeMaskedNumber(pending.maskedDestination ?: "")
        }
        // reset chooses the reset message key; otherwise the general code_sent key is used.
        val text = CommonUi.localized(if (reset) "reset_code_sent" else "code_sent", composer)
        Alerts.notice(if (destination.isEmpty()) text else "$text $destination", level = AlertLevel.Success)
    }

    /** Resend, allowed once the wait is over; until then the seconds left. */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun ResendCountdownContent(vm: AppViewModel, pending: PendingOtp?, now: Long) {
        val composer = androidx.compose.runtime.currentComposer
        // Seconds left, rounded up: 1500 ms gives 2 and 1 ms gives 1. A resendAt 2000 ms in the
        // past gives -1, which coerceAtLeast lifts to 0. With no pending code the result is also
        // 0.
        val seconds = if (pending == null) 0L else ((pending.resendAt - now + 999) / 1000).coerceAtLeast(0L)
        if (seconds > 0) {
            androidx.compose.material3.Text("${CommonUi.localized("otp_resend_countdown", composer)} $seconds s",
                style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
        }
        // Resend is enabled only with a pending code, a finished countdown and an idle view model.
        // It runs through vm.runGuarded as OtpResendAction kind 1.
        CommonUi.actionButton(CommonUi.localized("resend", composer), pending != null && seconds == 0L && !vm.isBusy, true) {
            vm.runGuarded(OtpResendAction(vm, 1))
        }
    }
}
