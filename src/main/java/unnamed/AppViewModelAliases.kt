/*
 * Gives AppViewModel's state and calls alternative names as extension functions and properties.
 * Each one reads, writes or calls a single member directly and adds no logic of its own. The
 * MutableState properties wrap a getter and setter in PropertyState, so each access builds a new
 * object, but its value always reads and writes the view-model property itself.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

/*
 * The names under which the Kotlin files reach AppViewModel's state: each is the view model's own
 * member under another name.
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

/**
 * Returns whatever checkOtpChannel returns for this purpose and channel.
 */
fun AppViewModel.validateOtpChannel(purpose: String, channel: OtpChannel) = checkOtpChannel(purpose, channel)

/** The account's mobile-verification code (Security screen). */
fun AppViewModel.validOtp(): PendingOtp = validAccountOtp()

fun AppViewModel.setOtpSession(otp: PendingOtp?) {
    accountOtp = otp
}

/** A resend: the next one is allowed a minute after now; uncertain marks a send whose delivery is unknown. */
fun PendingOtp.recordSubmission(now: Long, uncertain: Boolean): PendingOtp = withUncertain(now, uncertain)

/** The repository, as the job files call it. */
val AppViewModel.api: ElectoralApiClient get() = repository

/** The onboarding mobile and its verification. */
fun AppViewModel.getCampaignFilter(): OnboardingMobileProof = mobileProof

/** In the contact, survey and slip files the "selected roll" is the selected voter. */
fun AppViewModel.getSelectedRoll(): Voter? = selectedVoter

fun AppViewModel.setSelectedRoll(voter: Voter?) {
    selectedVoter = voter
}

fun AppViewModel.getSelectedVoter(): Voter? = selectedVoter

fun AppViewModel.updateRollVoters() = syncSelectedVoterInSearch()

fun AppViewModel.cancelVoterLoad() = voterLoader.cancel()

fun AppViewModel.setSurveyRound(round: SurveyState?) {
    surveyRound = round
}

/** The slip-share submitter's request version and job. */
var AppViewModel.slipRequestId: Long
    get() = slipLoader.version
    set(value) {
        // Writing here changes slipLoader.version itself, so the submitter sees the new request
        // version.
        slipLoader.version = value
    }

val AppViewModel.slipJob: Job? get() = slipLoader.job

/**
 * Two reads of sessionState give different objects that share the same session, so comparing them
 * by identity tells nothing.
 */
val AppViewModel.sessionState: MutableState<UserProfile?> get() = PropertyState({ session }, { session = it })

/** The reset token of a password reset in progress. */
val AppViewModel.lastRejection: MutableState<String?> get() = PropertyState({ passwordResetToken }, { passwordResetToken = it })

/** Set while a contact saved on the Contact screen waits for its survey answer. */
val AppViewModel.isOtpSent: MutableState<Boolean> get() = PropertyState({ contactsSaved }, { contactsSaved = it })

/** A MutableState that reads and writes a view-model property. */
internal class PropertyState<T>(private val read: () -> T, private val write: (T) -> Unit) : MutableState<T> {
    // There is no backing field: every get calls read and every set calls write, so the value is
    // never stale.
    override var value: T
        get() = read()
        set(value) = write(value)

    override fun component1(): T = value

    // Returns the raw setter, so val (current, set) = state destructures like a mutableStateOf
    // state.
    override fun component2(): (T) -> Unit = write
}
