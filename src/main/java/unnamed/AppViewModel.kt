/*
 * Holds the app's UI state as Compose-observable properties and runs the screens' server calls on
 * viewModelScope through ElectoralApiClient. Navigation is a current screen plus a back stack:
 * navigate and goBack cancel the loaders of the screen being left and start the loads of the
 * screen being entered, keyed by ScreenMode ordinals. Most asynchronous operations increment their
 * own request counter and apply a result only while that counter still matches, so a superseded or
 * cancelled call does not overwrite newer state. sessionId plays the same role across sign-in and
 * sign-out. runBusy serialises user actions behind isBusy and turns an ApiException into
 * errorCode, while a 401 from a loader ends the session and returns to Login.
 */
package unnamed

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.coroutines.coroutineContext
import org.json.JSONObject

/**
 * The API client, and through it the preference store, is built from the application passed in.
 */
class AppViewModel(application: Application) : BaseViewModel(application) {
    @JvmField val repository =
        ElectoralApiClient(application)
    /**
     * The screen shown; assigning it directly, as onOtpSent, applySession and endSession do, skips
     * navigate's loader cancellation and screen-specific loads.
     */
    var screen by mutableStateOf(ScreenMode.Landing)
    /**
     * Back stack: navigate pushes the screen being left unless clearStack is set, and goBack pops
     * the last entry; applySession and clearSession empty it.
     */
    @JvmField val screenStack = mutableStateListOf<ScreenMode>()
    /**
     * Set only by runBusy for the length of its block; while true, navigate, goBack and further
     * runBusy calls return without effect, and handleUri defers its URI.
     */
    var isBusy by mutableStateOf(false)
    var isRefreshing by mutableStateOf(false)
    var errorCode by mutableStateOf<String?>(null)
    var statusMessage by mutableStateOf<String?>(null)

    /** The account's payment records, which the Payments screen lists (the UI reads it as previousScreen). */
    @JvmField val previousScreen = mutableStateOf<List<PaymentItem>>(emptyList())
    var session by mutableStateOf<UserProfile?>(null)
    /**
     * Read once from preferences, defaulting to "mr", and normalised through LanguageCodes.toCode;
     * selectLanguage writes it back.
     */
    var language by mutableStateOf(LanguageCodes.toCode(repository.store.prefs.getString("language", "mr")))
    var appearance by mutableStateOf(repository.store.prefs.getString("appearance", "system") ?: "system")
    var rolls by mutableStateOf<List<Roll>>(emptyList())
    var selectedRoll by mutableStateOf<Roll?>(null)
    /**
     * Voter searches run through this loader with repository.voters; voterPages exposes its
     * results, which syncSelectedVoterInSearch patches in place.
     */
    val voterLoader = PagedLoader(viewModelScope) { query -> repository.voters(query) }
    val voterPages = voterLoader.secondary
    var selectedVoter by mutableStateOf<Voter?>(null)
    /**
     * Analytics state for the selected rolls; loadAnalytics drives it, and navigate, goBack and
     * clearSession cancel it.
     */
    private val rollsLoader =
        AnimatedValueHolder<AnalyticsState>(
            viewModelScope,
            repository::rolls,
            repository::stats,
            { endSession() },
        )
    val rollStats = rollsLoader.stateFlow
    private val evmLoader =
        EvmLoader(
            viewModelScope,
            repository::assignedEvms,
            repository::payConfig,
            { endSession() },
            repository::setEvmLinkEnabled,
        )
    val evms = evmLoader.stateView
    @JvmField val campaignLoader =
        AnimatedValueHolder<CampaignState>(
            viewModelScope,
            repository::campaignProfile,
            repository::saveCampaignProfile,
            { endSession() },
            false,
        )
    val campaignProfile = campaignLoader.stateFlow
    /**
     * Sends slip share changes through repository.setSlipShared; its voter callback makes that
     * voter the selected one and updates its search row, and freshSlipSource supplies the slip
     * data.
     */
    val slipLoader =
        AnimatedValueHolder<Voter?>(
            viewModelScope,
            repository::setSlipShared,
            { voter: Voter ->
                selectedVoter = voter
                syncSelectedVoterInSearch()
            },
            { voter: Voter -> freshSlipSource(voter) },
            { endSession() },
        )
    @JvmField val slipSource = slipLoader.stateFlow
    private val freshSlipLoader =
        FreshSlipLoader(
            viewModelScope,
            ::freshSlipSource,
            { endSession() },
        )
    val freshSlips = freshSlipLoader.stateFlow
    /** The slip screen's name for freshSlips. */
    @JvmField val uiStateFlow = freshSlips
    /** What the router loads for the Survey screen (ScreenMode 16): the survey state, held as surveyRound. */
    var dashboard: SurveyState? by ::surveyRound
    var contacts by mutableStateOf<List<Any>>(emptyList())
    var surveyRound by mutableStateOf<SurveyState?>(null)
    var isContactsLoading by mutableStateOf(false)
    var contactsError by mutableStateOf<String?>(null)
    var contactsSaved by mutableStateOf(false)
    /** The Contact screen's load (loadContacts) and its error, as its survey card reads them. */
    @JvmField val isLoading: State<Any?> = ObservedValue { isContactsLoading }
    @JvmField val errorKey: State<Any?> = ObservedValue { contactsError }
    /** The contact was saved though the same visit's score was not sent (the form says they are saved apart). */
    @JvmField val contactSavedSeparately: State<Any?> = ObservedValue { contactsSaved }
    var slipFile by mutableStateOf<File?>(null)
    var otpChannel by mutableStateOf("sms")
    var phoneNumber by mutableStateOf("")
    var isSignup by mutableStateOf(false)
    var otpChannels by mutableStateOf(StringEntryFactory.defaultChannels("login", false))
    var isOtpChannelsLoading by mutableStateOf(false)
    var pendingOtp by mutableStateOf<PendingOtp?>(null)
    var passwordResetToken by mutableStateOf<String?>(null)
    var isOnboardingLoading by mutableStateOf(false)
    var onboardingError by mutableStateOf<String?>(null)
    var accountOtp by mutableStateOf<PendingOtp?>(null)
    var mobileProof by mutableStateOf(OnboardingMobileProof(1, null))
    var onboardingChannels by mutableStateOf<OtpCapabilities?>(StringEntryFactory.defaultChannels("onboarding_mobile_verification", false))
    var isMobileVerifying by mutableStateOf(false)
    var mobileVerificationError by mutableStateOf<String?>(null)
    /** The account's saved mobile as confirmed on Security (OtpVerificationCoroutine 2 once onboarded). */
    var accountVerification by mutableStateOf(OnboardingMobileVerification())
    /** MobileOtpScreen's names for the mobile channels' loading flag and load error. */
    @JvmField val otpChannelsLoading: MutableState<Boolean> = PropertyState({ isOtpChannelsLoading }, { isOtpChannelsLoading = it })
    @JvmField val otpChannelsError: MutableState<String?> = PropertyState({ mobileVerificationError }, { mobileVerificationError = it })
    var searchQuery by mutableStateOf("")
    var searchArea by mutableStateOf("")
    var searchRoleFilter by mutableStateOf("all")
    /**
     * A survey answer that was persisted but not yet accepted by the server, restored from the
     * store at construction so submitSurvey can resend it with the same submissionId.
     */
    var anonymousSurvey by mutableStateOf<ZoneRecord?>(repository.store.pendingSurvey())
    /**
     * Incremented only after a submission succeeds.
     */
    var surveyRetries by mutableIntStateOf(0)

    /**
     * The roll the current slipFile export belongs to; exportSlip refuses to run without it, and
     * clearSlipFile resets it together with slipFile.
     */
    var slipFileRollId: String? = null
    private var contactsJob: Job? = null
    /**
     * Each load increments its counter and captures the value; a response, error or loading-flag
     * reset is applied only while the counter still equals it. Newer loads, cancelContacts and
     * clearSession invalidate older ones by incrementing it.
     */
    private var contactsRequestId: Long = 0L
    private var mobileJob: Job? = null
    private var mobileRequestId: Long = 0L
    /**
     * Incremented whenever the mobile being verified changes (updateMobile,
     * resetMobileVerification); verifyMobile keeps its result only if the version it captured is
     * still current.
     */
    var mobileVersion: Long = 0L
    private var otpChannelsJob: Job? = null
    /**
     * Shared by loadOtpChannels and loadMobileOtpChannels, so starting either one supersedes a
     * pending run of the other.
     */
    var otpChannelsRequestId: Long = 0L
    private var onboardingJob: Job? = null
    private var onboardingRequestId: Long = 0L
    /**
     * Recorded alongside accountOtp; validAccountOtp accepts the code only while the session's id
     * and contact still match these two values.
     */
    var otpContact: String? = null
    var otpSessionId: String? = null
    /**
     * Incremented by applySession and clearSession; updateRoll, freshSlipSource and the export
     * guard compare a captured value against it to drop work started under an earlier session.
     */
    private var sessionId: Long = 0L
    /**
     * A URI handed to handleUri while busy; runBusy processes it after the running block finishes,
     * and a later URI replaces an earlier one.
     */
    private var pendingUri: Uri? = null

    init {
        // Restores the account behind any stored credentials. An ApiException only sets errorCode
        // and leaves the landing screen showing; with nothing stored, Landing shows without a call.
        if (repository.store.savedSession() != null) runBusy { applySession(repository.profile()) }
    }

    /**
     * Explicit roll ids are de-duplicated in first-seen order, so [b, a, b] becomes [b, a]. null
     * keeps the current selection if there is one and otherwise passes null. Loading is marked
     * before launching, and the incremented version is handed to fetch with the selection.
     */
    fun loadAnalytics(rollIds: List<String>?) {
        val loader = rollsLoader
        val state = loader.mutableState
        loader.job?.cancel()
        val requestId = ++loader.version
        val selected: List<String>?
        if (rollIds != null) {
            selected = LinkedHashSet(rollIds).toList()
        } else {
            selected = if (state.value.hasSelection) state.value.selectedRolls else null
        }
        state.value = state.value.copy(selectedRolls = selected ?: emptyList(), loading = true)
        loader.job = loader.scope.launch { loader.fetch(requestId, selected) }
    }

    /**
     * Runs only for accounts with role "user" and never while a save is running. Without force it
     * loads only when the profile is neither loaded nor already loading, so entering the screen
     * again reuses the state. force, which navigate and refresh pass, cancels any running fetch
     * and reloads.
     */
    fun loadCampaignProfile(force: Boolean) {
        if (isCampaignUser()) {
            val loader = campaignLoader
            val state = loader.mutableState
            if (!state.value.saving && (force || !state.value.loaded && !state.value.loading)) {
                loader.job?.cancel()
                val requestId = ++loader.version
                state.value = state.value.copy(loading = true)
                loader.job = loader.scope.launch { loader.fetch(requestId) }
            }
        }
    }

    /**
     * A failure sets contactsError to the exception's message. The finally block also runs on
     * cancellation, but by then the counter has moved on, so whoever cancelled owns
     * isContactsLoading.
     */
    fun loadContacts() {
        contactsJob?.cancel()
        val requestId = ++contactsRequestId
        isContactsLoading = true
        contactsError = null
        contactsJob = viewModelScope.launch {
            try {
                val result = repository.contacts()
                if (requestId == contactsRequestId) contacts = result
            } catch (e: ApiException) {
                if (requestId == contactsRequestId) contactsError = e.message
            } finally {
                if (requestId == contactsRequestId) isContactsLoading = false
            }
        }
    }

    /**
     * Re-reads the profile and applies it through applySession only if no newer refresh has
     * started and the same user is still signed in, so a sign-out or account switch in between is
     * not undone.
     */
    fun refreshOnboardingStatus() {
        val user = session ?: return
        val requestId = ++onboardingRequestId
        onboardingJob?.cancel()
        isOnboardingLoading = true
        onboardingError = null
        onboardingJob = viewModelScope.launch {
            try {
                val updated = repository.profile()
                if (requestId == onboardingRequestId && session?.id == user.id) applySession(updated)
            } catch (e: ApiException) {
                if (requestId == onboardingRequestId) onboardingError = e.message
            } finally {
                if (requestId == onboardingRequestId) isOnboardingLoading = false
            }
        }
    }

    /**
     * Only for a signed-in account that has not finished onboarding. updateMobile runs first, so a
     * changed number increments mobileVersion before it is captured. The returned challenge is
     * stored only if this is still the latest request and isMobileVerificationCurrent confirms the
     * user, number and version.
     */
    fun verifyMobile(mobile: String) {
        val user = session?.takeIf { !it.onboarded } ?: return
        updateMobile(mobile)
        val requestId = ++mobileRequestId
        val version = mobileVersion
        mobileJob?.cancel()
        isMobileVerifying = true
        mobileVerificationError = null
        mobileJob = viewModelScope.launch {
            try {
                val challenge = repository.sendMobileOtp(mobile)
                if (requestId == mobileRequestId && isMobileVerificationCurrent(user.id, mobile, version)) {
                    mobileProof = OnboardingMobileProof(mobile, OnboardingMobileVerification(), challenge)
                }
            } catch (e: ApiException) {
                if (requestId == mobileRequestId) mobileVerificationError = e.message
            } finally {
                if (requestId == mobileRequestId) isMobileVerifying = false
            }
        }
    }

    /**
     * Purposes other than signup, login and reset are ignored. Default channels show at once and
     * are replaced when the server answers; an ApiException leaves the defaults in place.
     */
    fun loadOtpChannels(purpose: String) {
        if (purpose !in listOf("signup", "login", "reset")) {
            return
        }
        val requestId = ++otpChannelsRequestId
        otpChannelsJob?.cancel()
        otpChannels = StringEntryFactory.defaultChannels(purpose, false)
        isOtpChannelsLoading = true
        otpChannelsJob = viewModelScope.launch {
            try {
                val channels = repository.otpChannels(purpose)
                if (requestId == otpChannelsRequestId) otpChannels = channels
            } catch (e: ApiException) {
                // Keep the default channels
            } finally {
                if (requestId == otpChannelsRequestId) isOtpChannelsLoading = false
            }
        }
    }

    /** The channels for the account's mobile (Security), by MultiActionSuspendLambda 0 into onboardingChannels. */
    fun loadMobileOtpChannels() {
        val user = session ?: return
        val requestId = ++otpChannelsRequestId
        otpChannelsJob?.cancel()
        isOtpChannelsLoading = true
        mobileVerificationError = null
        otpChannelsJob = viewModelScope.launch { MultiActionSuspendLambda(this@AppViewModel, requestId, user, null).runIn(this) }
    }

    /** A new code to the account's saved mobile, on the pending code's channel (OtpResendAction 0). */
    fun resendMobileOtp() = runBusy(OtpResendAction(this, 0))

    fun currentUser(): UserProfile? = session

    /** The code being confirmed: Security's (accountOtp) once onboarded, else onboarding's. */
    fun currentOtpChallenge(): PendingOtp? = if (session?.onboarded == true) accountOtp else mobileProof.pending

    /** The mobile that code confirms: the account's saved one once onboarded, else onboarding's. */
    fun mobileToVerify(): String = session?.takeIf { it.onboarded }?.mobile ?: mobileProof.mobile

    /** Keeps a confirmed verification: the account's (its code is used up), else onboarding's proof. */
    fun applyMobileVerification(verification: OnboardingMobileVerification) {
        if (session?.onboarded == true) {
            accountOtp = null
            accountVerification = verification
        } else {
            mobileProof = mobileProof.withVerification(verification)
        }
    }

    /**
     * Needs a selected voter. The running fetch is cancelled before the loader's version is read,
     * and the loading state is set first. A voter with slipBlocked is switched straight to
     * unavailable without any request.
     */
    fun loadFreshSlip() {
        val voter = selectedVoter ?: return
        val loader = freshSlipLoader
        loader.cancel()
        val requestId = loader.version
        val state = loader.mutableState
        state.value = SlipLoadState(loading = true)
        if (voter.slipBlocked) {
            state.value = SlipLoadState(unavailable = true)
            return
        }
        loader.job = loader.scope.launch { loader.fetch(requestId, voter) }
    }

    /**
     * Refused while busy or when already on target, and the Slip and CampaignProfile screens are
     * guarded by their own checks. Leaving a screen cancels that screen's loader.
     */
    fun navigate(target: ScreenMode, clearStack: Boolean) {
        if (isBusy || target == screen) return
        if (target == ScreenMode.Slip && !canOpenSlip(selectedVoter)) return
        if (target == ScreenMode.CampaignProfile && !isCampaignUser()) return

        // Drops the reference to any export file without deleting it from disk.
        clearSlipFile(false)
        if (screen == ScreenMode.Contact && target != ScreenMode.Contact) {
            cancelContacts()
        }
        if (screen == ScreenMode.Analytics && target != ScreenMode.Analytics) {
            rollsLoader.cancel()
        }
        if (screen == ScreenMode.Practice && target != ScreenMode.Practice) {
            evmLoader.cancel()
        }
        if (screen == ScreenMode.Slip && target != ScreenMode.Slip) {
            freshSlipLoader.cancel()
        }
        if (screen == ScreenMode.CampaignProfile && target != ScreenMode.CampaignProfile) {
            campaignLoader.reset()
        }
        // clearStack starts a fresh history; otherwise the current screen is pushed so goBack can
        // return to it.
        if (clearStack) {
            screenStack.clear()
        } else {
            screenStack.add(screen)
        }
        screen = target
        errorCode = null
        // The voter search keeps running only when the target is one of these voter-related
        // screens.
        if (target !in
            listOf(
                ScreenMode.Voters,
                ScreenMode.VoterList,
                ScreenMode.VoterDetail,
                ScreenMode.Contact,
                ScreenMode.Slip,
                ScreenMode.CampaignProfile,
            )
        ) {
            voterLoader.cancel()
        }

        // Screen-specific loading, keyed by the screen's position in ScreenMode
        when (target.ordinal) {
            7, 8 -> runBusy { rolls = repository.assignedRolls() }
            11 -> {
                contactsSaved = false
                loadContacts()
            }
            24 -> loadCampaignProfile(true)
            15 -> loadAnalytics(null)
            16 -> runBusy { dashboard = repository.dashboard() }
            21 -> runBusy { session = repository.profile() }
            22 -> runBusy { rolls = repository.assignedRolls() }
            else -> {}
        }
    }

    /**
     * Applies an edit to the roll open on VoterList. It fails with CancellationException if that
     * roll is not selected or not accessible, and again if the session, roll or screen changed
     * while update ran. A lower version never replaces a higher one: if 5 is held and 4 comes
     * back, 5 stays, both in selectedRoll and in the list.
     */
    suspend fun updateRoll(rollId: String, update: suspend (Roll) -> Roll): Roll {
        val user = session ?: throw ApiException(401, "error_session")
        val userId = user.id
        val version = sessionId
        val current = selectedRoll?.takeIf {
            it.id == rollId && screen == ScreenMode.VoterList && canAccessRoll(session?.role, it)
        } ?: throw CancellationException()
        try {
            val updated = update(current)
            coroutineContext.ensureActive()
            if (version == sessionId && session?.id == userId && selectedRoll?.id == rollId && screen == ScreenMode.VoterList) {
                val updatedVersion = updated.version
                if (updated.id == rollId && canAccessRoll(session?.role, updated)) {
                    if ((selectedRoll?.version ?: 0L) <= updatedVersion) {
                        selectedRoll = updated
                    }
                    rolls = rolls.map { if (it.id == rollId && it.version <= updatedVersion) updated else it }
                    return updated
                }
                // The session and screen are unchanged, but the returned roll has another id or is
                // no longer accessible to this role.
                throw ApiException(403, "center_unavailable")
            }
            throw CancellationException()
        } catch (e: ApiException) {
            // A 401 signs out only if it belongs to the current session; a 401 from a superseded
            // session is just rethrown.
            if (e.code == 401 && version == sessionId) {
                clearSession()
                screen = ScreenMode.Login
                errorCode = "error_session"
            }
            throw e
        }
    }

    /**
     * Loads the selected voter's slip data through loadSlipSource and keeps it only if the
     * session, the voter and the Slip screen are unchanged. If the local copy has a later
     * slipSharedAt than the server's, the local shared flag and time win: local 200 against server
     * 150 keeps local, so a share toggled during the load is not lost.
     */
    suspend fun freshSlipSource(voter: Voter): SlipSource {
        val userId = session?.id ?: error("error_session")
        val version = sessionId
        val current = selectedVoter ?: error("slip_source_unavailable")
        try {
            val source = loadSlipSource(current, repository::rollDetail) { voterId: String -> repository.voter(voterId) }
            coroutineContext.ensureActive()
            if (version == sessionId && session?.id == userId && selectedVoter?.id == current.id && screen == ScreenMode.Slip) {
                validateSlipSource(source)
                var updatedVoter = source.voter
                val latest = selectedVoter
                if (latest != null && latest.id == updatedVoter.id) {
                    val sharedAt = latest.slipSharedAt
                    if (sharedAt > updatedVoter.slipSharedAt) {
                        updatedVoter = updatedVoter.copy(slipShared = latest.slipShared, slipSharedAt = sharedAt)
                    }
                }
                val result = SlipSource(updatedVoter, source.roll)
                selectedVoter = updatedVoter
                syncSelectedVoterInSearch()
                return result
            }
            throw CancellationException()
        } catch (e: ApiException) {
            if (e.code == 401 && version == sessionId && session?.id == userId) {
                clearSession()
                screen = ScreenMode.Login
                errorCode = "error_session"
            }
            throw e
        }
    }

    /**
     * Records the pending code, with its two time fields set 600000 ms (10 minutes) and 60000 ms
     * (1 minute) after now. The form to return to is pushed before moving to Reset for a password
     * reset, or to Otp otherwise.
     */
    fun onOtpSent(purpose: String, target: String, result: OtpSendResult, now: Long) {
        phoneNumber = target
        isSignup = purpose == "signup"
        pendingOtp = PendingOtp(purpose, result.channel, result.destination, now + 600000L, now + 60000L, false)
        val returnScreen = if (purpose == "reset") {
            ScreenMode.Forgot
        } else if (isSignup) {
            ScreenMode.Signup
        } else {
            ScreenMode.Login
        }
        screenStack.add(returnScreen)
        screen = if (purpose == "reset") ScreenMode.Reset else ScreenMode.Otp
    }

    /**
     * Accepts the toggle only for the voter open on the Slip screen, and only if the caller's
     * slipSharedAt equals the current one. A toggle based on an outdated copy is cancelled rather
     * than sent.
     */
    suspend fun setSlipShared(voter: Voter, shared: Boolean): Any? {
        if (session == null) throw ApiException(401, "error_session")
        if (screen == ScreenMode.Slip && selectedVoter?.id == voter.id) {
            val current = selectedVoter
            if (current != null && current.slipSharedAt == voter.slipSharedAt) {
                return slipLoader.submit(voter, shared)
            }
        }
        throw CancellationException()
    }

    /**
     * Uses the same ordinal keying as navigate. 9 repeats the voter search at the current page; 14
     * reloads that EVM page only while signed in and on Practice. Any other screen retries the
     * session restore when credentials are stored but no session is loaded, and otherwise just
     * clears the error.
     */
    fun refresh() {
        // Screen-specific reloading, keyed by the screen's position in ScreenMode
        when (screen.ordinal) {
            7, 8 -> runBusy { rolls = repository.assignedRolls() }
            9 -> {
                val query = searchQuery
                val area = searchArea
                searchVoters(voterPages.value.results.page, query, area)
            }
            14 -> {
                val page = evms.value.paging.page
                if (session != null && screen == ScreenMode.Practice) {
                    evmLoader.load(page, null)
                }
            }
            15 -> loadAnalytics(null)
            16 -> runBusy { dashboard = repository.dashboard() }
            21 -> runBusy { session = repository.profile() }
            22 -> runBusy { rolls = repository.assignedRolls() }
            24 -> loadCampaignProfile(true)
            else -> {
                if (session == null && repository.store.savedSession() != null) {
                    runBusy { applySession(repository.profile()) }
                    return
                }
                errorCode = null
            }
        }
    }

    /** A code has been asked for and is still pending (the Forgot form's channel picker locks then). */
    fun isOtpRequested(): Boolean = pendingOtp != null

    /**
     * Sign-up accepts only Email. Any other channel must be listed as available in otpChannels
     * loaded for this same purpose; channels loaded for a different purpose fail with 503.
     */
    fun checkOtpChannel(purpose: String, channel: OtpChannel) {
        if (purpose == "signup" && channel != OtpChannel.Email) {
            throw ApiException(400, "otp_signup_email_required")
        }
        if (channel != OtpChannel.Email) {
            if (otpChannels.purpose != purpose || !otpChannels.findOption(channel).available) {
                throw ApiException(503, "otp_channel_not_configured")
            }
        }
    }

    /**
     * Besides checking expiry, the code must belong to the session id and contact recorded in
     * otpSessionId and otpContact; otherwise it is reported as expired.
     */
    fun validAccountOtp(): PendingOtp {
        val otp = accountOtp
        if (otp != null && !otp.isExpired(System.currentTimeMillis()) &&
            session?.id == otpSessionId && session?.contact == otpContact
        ) {
            return otp
        }
        throw ApiException(400, "otp_expired")
    }

    /**
     * The onboarding challenge is valid only for a signed-in account that is still onboarding, and
     * only before it expires.
     */
    fun validMobileOtp(): PendingOtp {
        val challenge = mobileProof.pending
        val user = session
        if (challenge != null && user != null && !user.onboarded && !challenge.isExpired(System.currentTimeMillis())) {
            return challenge
        }
        throw ApiException(400, "otp_expired")
    }

    /**
     * A call made while busy is dropped, not queued. Only ApiException becomes errorCode; other
     * exceptions propagate out of the launched coroutine. isBusy is reset in finally, and only
     * after that is a URI deferred by handleUri processed, on this same coroutine.
     */
    fun runBusy(block: suspend () -> Unit) {
        if (isBusy) return
        isBusy = true
        errorCode = null
        viewModelScope.launch {
            try {
                block()
            } catch (e: ApiException) {
                errorCode = e.message
            } finally {
                isBusy = false
            }
            pendingUri?.let {
                pendingUri = null
                handleUri(it)
            }
        }
    }

    /** A 401 from a loader: the session is over, so sign out and ask for a new sign-in. */
    private fun endSession() {
        clearSession()
        screen = ScreenMode.Login
        errorCode = "error_session"
    }

    // The names the Java forms call: an error key for the form, and a request run while busy.
    fun setError(key: String?) {
        errorCode = key
    }

    fun showError(key: String?) {
        errorCode = key
    }

    fun postError(key: String?) {
        errorCode = key
    }

    fun isUser() = isCampaignUser()

    /** The Practice screen's paging and retry: that page of the user's EVM links. */
    fun loadEvms(page: Int) = evmLoader.load(page, null)

    /** Switches an EVM link on or off (EvmLinkUpdateCoroutine, with the link's revision). */
    fun setEvmLinkEnabled(link: EvmLinkInput, active: Boolean) = evmLoader.setEnabled(link, active)

    fun runGuarded(block: suspend () -> Unit) = runBusy(block)

    fun logout() = clearSession()

    fun loadRolls(rollIds: List<String>?) = loadAnalytics(rollIds)

    fun loadCampaign(force: Boolean) = loadCampaignProfile(force)

    fun refreshScreen() = refresh()

    fun refreshCurrent() = refresh()

    fun getUser(): UserProfile? = session

    /** The top bar's back arrow. */
    fun back() = goBack()

    /** The Otp screen's verify: the code of the pending sign-up or sign-in. */
    fun verifyOtp(code: String) = runGuarded { verifyOtp(this, code) }

    /** An OTP channel lookup or a voter search is running. */
    fun isLoading() = isOtpChannelsLoading || voterPages.value.loading

    fun getCenterForm(): Roll? = selectedRoll

    /** The slip screen's voter. */
    fun getSessionToken(): Voter? = selectedVoter

    /** The slip screen keys its state and renders by the language its texts are printed in. */
    fun getContextKey(): String = language

    /** The sign-in forms' channel lookup for a purpose (login, signup, reset). */
    fun requestOtp(purpose: String) = loadOtpChannels(purpose)

    /** AuthActionContinuation kind 0's name for the slip's fresh load. */
    fun loadSlip() = loadFreshSlip()

    fun getUserProfile(): UserProfile? = session

    fun getCategoryFilter(): String = searchArea

    /** The part of the open list, which a voter without a part number belongs to. */
    fun selectedPart(): PartInfo? = selectedRoll?.let { PartInfo(it.part) }

    fun isCampaignEnabled() = isCampaignUser()

    /** The list filter's gender choice and the retry of a failed search: page of query in area. */
    fun loadVoterList(page: Int, query: String, area: String) = searchVoters(page, query, area)

    /** The list filter's slip status (all, shared, unshared): searches again from page 1. */
    fun filterSlips(filter: String) {
        searchRoleFilter = filter
        searchVoters(1, searchQuery, searchArea)
    }

    /** A voter row's click: the voter's details. */
    fun openVoter(voter: Voter) {
        selectedVoter = voter
        navigate(ScreenMode.VoterDetail, false)
    }

    /**
     * The list tools' Excel export: the whole list is downloaded into the export cache and held as the
     * current export file, for saving to the device or sharing.
     */
    fun exportRoll(roll: Roll) = runBusy {
        withExportAccess(roll.id) { guard ->
            val directory = repository.exportCache.directory
            check(directory.isDirectory || directory.mkdirs())
            val file = File.createTempFile("voters_", ".xlsx", directory)
            repository.exportRoll(roll.id, file)
            // If the guard reports it is no longer current, the downloaded file is deleted and
            // nothing is published.
            if (!guard.isCurrent()) {
                file.delete()
                return@withExportAccess
            }
            // The previous export is deleted from disk before the new file takes its place.
            clearSlipFile(true)
            slipFile = file
            slipFileRollId = roll.id
            statusMessage = "export_ready"
        }
    }

    /** The offline screen's retry: the start's session restore again. */
    fun restore() = runBusy { applySession(repository.profile()) }

    fun changeLanguage(code: String) = selectLanguage(code)

    fun changeAppearance(value: String) = selectAppearance(value)

    /** The onboarding mobile as it is typed: a changed number drops the code sent for the old one. */
    fun submitPhoneNumber(mobile: String) = updateMobile(mobile)

    fun launchTask(block: suspend () -> Unit) = runBusy(block)

    fun startRefreshing() {
        isRefreshing = true
    }

    /**
     * Starts a new session. sessionId moves on so work from any earlier session is ignored,
     * per-session loaders and OTP state are reset, and the history is cleared. Onboarded users
     * land on Home with their rolls fetched; others go to Onboarding. The call is suspend, and
     * inside runBusy a failed roll fetch becomes errorCode after session is already set.
     */
    suspend fun applySession(user: UserProfile) {
        sessionId += 1L
        clearSlipFile(false)
        evmLoader.cancel()
        campaignLoader.reset()
        freshSlipLoader.cancel()
        slipLoader.version += 1L
        slipLoader.mutableState.value = null
        pendingOtp = null
        accountOtp = null
        passwordResetToken = null
        otpContact = null
        otpSessionId = null
        resetMobileVerification()
        session = user
        anonymousSurvey = repository.store.pendingSurvey()
        screenStack.clear()
        screen = if (user.onboarded) ScreenMode.Home else ScreenMode.Onboarding
        if (user.onboarded) {
            rolls = repository.assignedRolls()
        }
    }

    /**
     * Refused while busy. Cancels the leaving screen's loader as navigate does, then pops the
     * stack. Returning to Analytics or VoterList reloads that screen, the list at its current
     * page. With an empty stack only the error is cleared.
     */
    fun goBack() {
        if (isBusy) return
        clearSlipFile(false)
        if (screen == ScreenMode.Contact) cancelContacts()
        if (screen == ScreenMode.Analytics) rollsLoader.cancel()
        if (screen == ScreenMode.Practice) evmLoader.cancel()
        if (screen == ScreenMode.Slip) freshSlipLoader.cancel()
        if (screen == ScreenMode.CampaignProfile) campaignLoader.reset()
        errorCode = null
        if (screenStack.isNotEmpty()) {
            screen = screenStack.removeAt(screenStack.size - 1)
            if (screen == ScreenMode.Analytics) loadAnalytics(null)
            if (screen == ScreenMode.VoterList) {
                val query = searchQuery
                val area = searchArea
                searchVoters(voterPages.value.results.page, query, area)
            }
        }
    }

    /**
     * The counter is incremented before cancelling, so the cancelled job's finally skips its
     * writes and the flag set here is final.
     */
    fun cancelContacts() {
        contactsRequestId += 1L
        contactsJob?.cancel()
        isContactsLoading = false
    }

    /**
     * The state changes at once, and the preference is written asynchronously through apply.
     */
    fun selectAppearance(value: String) {
        appearance = value
        val editor = repository.store.prefs.edit()
        editor.putString("appearance", value)
        editor.apply()
    }

    /**
     * Unsupported codes are ignored. The preference stores LanguageCodes.toCode(code), while the
     * state takes the code as given.
     */
    fun selectLanguage(code: String) {
        if (code !in LanguageCodes.supported) return
        val editor = repository.store.prefs.edit()
        editor.putString("language", LanguageCodes.toCode(code))
        editor.apply()
        language = code
    }

    /**
     * Runs block only for the file that is still the current export, and under withExportAccess
     * for its roll, so a lost export permission stops it as it does the Excel export.
     */
    suspend fun exportSlip(file: File, block: suspend (File) -> Unit) {
        val rollId = slipFileRollId ?: throw CancellationException()
        if (slipFile != file) throw CancellationException()
        withExportAccess(rollId) { block(file) }
    }

    /**
     * Incrementing both mobileRequestId and mobileVersion voids any in-flight verifyMobile result
     * before the job is cancelled and the proof reset.
     */
    fun resetMobileVerification() {
        mobileRequestId += 1L
        mobileVersion += 1L
        mobileJob?.cancel()
        mobileProof = OnboardingMobileProof(1, null)
        accountVerification = OnboardingMobileVerification()
        onboardingChannels = StringEntryFactory.defaultChannels("onboarding_mobile_verification", false)
        isMobileVerifying = false
        mobileVerificationError = null
    }

    /**
     * Returns per-user state to its initial values and invalidates request counters and loaders.
     * It does not change screen; endSession and the 401 handlers set Login themselves.
     */
    fun clearSession() {
        sessionId += 1L
        pendingOtp = null
        accountOtp = null
        passwordResetToken = null
        otpContact = null
        otpSessionId = null
        resetMobileVerification()
        onboardingRequestId += 1L
        onboardingJob?.cancel()
        isOnboardingLoading = false
        onboardingError = null
        session = null
        rolls = emptyList()
        selectedRoll = null
        selectedVoter = null
        voterLoader.cancel()
        rollsLoader.cancel()
        rollsLoader.mutableState.value = AnalyticsState()
        evmLoader.cancel()
        contacts = emptyList()
        clearSlipFile(false)
        freshSlipLoader.cancel()
        campaignLoader.reset()
        slipLoader.version += 1L
        slipLoader.mutableState.value = null
        contactsRequestId += 1L
        contactsJob?.cancel()
        isContactsLoading = false
        contactsError = null
        contactsSaved = false
        surveyRound = null
        anonymousSurvey = null
        screenStack.clear()
        searchQuery = ""
        searchArea = ""
        searchRoleFilter = "all"
    }

    /**
     * While busy, the URI is parked in pendingUri and picked up when runBusy's block ends;
     * otherwise the Google sign-in completion runs through runBusy.
     */
    fun handleUri(uri: Uri) {
        if (isBusy) {
            pendingUri = uri
            return
        }
        runBusy { completeGoogleSignIn(this, uri) }
    }

    /**
     * Prunes the cache before creating the new PNG. Files are sorted newest first, and index 19
     * onward, or anything at least 86400000 ms (24 h) older than the clock, is deleted. With 25
     * fresh files, indices 19 to 24 go, leaving 19 plus the new one.
     */
    fun createSlipFile(): File {
        val files = repository.slipCache
        val directory = files.directory
        check(directory.isDirectory || directory.mkdirs())
        val now = files.clock()
        // Keep at most the 19 newest slips and none older than a day
        files.files().sortedByDescending { it.lastModified() }.forEachIndexed { index, file ->
            if (index >= 19 || now - file.lastModified() >= 86400000L) {
                file.delete()
            }
        }
        return File.createTempFile("slip_", ".png", directory)
    }

    /**
     * The answer is persisted before sending, so a failure can be retried with the same
     * submissionId; a retry must use the same score or check fails. 400 and 409 drop the pending
     * answer as final, while other errors keep it. Success stores the returned round, clears the
     * pending answer and increments surveyRetries.
     */
    suspend fun submitSurvey(score: Int) {
        var pending = anonymousSurvey
        val roundId: String = if (pending != null) {
            pending.roundId
        } else {
            // Without a pending answer there must be a current round, or requireNotNull throws.
            requireNotNull(surveyRound?.currentRoundId)
        }
        check(pending == null || pending.score == score)
        if (pending == null) {
            val submissionId = UUID.randomUUID().toString()
            pending = ZoneRecord(roundId, score, submissionId)
            val store = repository.store
            synchronized(SessionStore.lock) {
                // Checked under the store's lock before writing: a score from -10 to 10, a
                // 24-character hex round id, and a 16 to 128 character id of letters, digits, _ or
                // -. A UUID string (36 characters with hyphens) passes.
                if (score !in -10..10 ||
                    !Pattern.compile("^[a-fA-F0-9]{24}$").matcher(roundId).matches() ||
                    !Pattern.compile("^[A-Za-z0-9_-]{16,128}$").matcher(submissionId).matches()
                ) {
                    throw IllegalArgumentException("Invalid anonymous survey request")
                }
                val json = JSONObject()
                    .put("roundId", roundId)
                    .put("score", score)
                    .put("submissionId", submissionId)
                store.putJson("pendingSurvey", json)
            }
            anonymousSurvey = pending
        }
        try {
            surveyRound = repository.submitSurvey(pending.score, pending.roundId, pending.submissionId)
        } catch (e: ApiException) {
            if (e.code == 400 || e.code == 409) {
                repository.store.clearPendingSurvey()
                anonymousSurvey = null
            }
            throw e
        }
        repository.store.clearPendingSurvey()
        anonymousSurvey = null
        surveyRetries += 1
    }

    /**
     * True only while the same user is signed in, no number change has incremented mobileVersion
     * since version was captured, and mobileToVerify still returns this mobile.
     */
    fun isMobileVerificationCurrent(userId: String, mobile: String, version: Long): Boolean {
        if (session?.id == userId) {
            val user = session
            if (user != null && mobileVersion == version && mobileToVerify() == mobile) {
                return true
            }
        }
        return false
    }

    /**
     * Copies the permission fields from roll onto the matching entry in selectedRoll and rolls.
     * Other rolls are untouched, and a null selection stays null.
     */
    fun applyRollPermissions(roll: Roll) {
        val current = selectedRoll
        selectedRoll = if (current != null) mergeRollPermissions(roll, current) else null
        rolls = rolls.map { mergeRollPermissions(roll, it) }
    }

    /**
     * deleteFile also removes the file from disk; false only forgets it, as navigation does.
     */
    fun clearSlipFile(deleteFile: Boolean) {
        if (deleteFile) {
            slipFile?.delete()
        }
        slipFile = null
        slipFileRollId = null
    }

    /**
     * The same number changes nothing. A new number increments mobileVersion, which discards any
     * in-flight verification for the old one, and starts a fresh proof without a pending code.
     */
    fun updateMobile(mobile: String) {
        if (mobile == mobileProof.mobile) return
        mobileVersion += 1L
        val proof = mobileProof
        mobileProof = if (mobile != proof.mobile) OnboardingMobileProof(0, mobile) else proof
    }

    /**
     * Replaces the selected voter's row in the loaded search page, so the list shows changes such
     * as a slip share or a fresh slip load without searching again.
     */
    fun syncSelectedVoterInSearch() {
        val voter = selectedVoter ?: return
        val state = voterLoader.mutableState
        val current = state.value
        val results = current.results
        state.value = current.copy(
            results = results.copy(items = results.items.map { if (it.id == voter.id) voter else it }),
        )
    }

    /**
     * Only roles user and admin may export. On an ApiException the guard is released. Codes 402,
     * 403 and 404 mark the roll as not exportable in selectedRoll and rolls, delete the current
     * export file, and surface as 403 export_not_allowed; other codes are rethrown unchanged.
     */
    suspend fun withExportAccess(rollId: String, block: suspend (ExportGuard) -> Unit) {
        val user = session ?: throw ApiException(401, "error_session")
        if (user.role !in listOf("user", "admin")) {
            throw ApiException(403, "export_not_allowed")
        }
        val guard = ExportGuard(sessionId, this, user, screen, selectedRoll?.id)
        try {
            block(guard)
        } catch (e: ApiException) {
            guard.release()
            if (e.code !in listOf(402, 403, 404)) {
                throw e
            }
            val current = selectedRoll
            selectedRoll = if (current != null) {
                if (current.id == rollId) current.copy(canExport = false) else current
            } else {
                null
            }
            rolls = rolls.map { if (it.id == rollId) it.copy(canExport = false) else it }
            clearSlipFile(true)
            throw ApiException(403, "export_not_allowed")
        }
    }

    /**
     * Stores query and area so refresh and goBack can repeat them, and scopes the search to the
     * open roll and the slip filter.
     */
    fun searchVoters(page: Int, query: String, area: String) {
        searchQuery = query
        searchArea = area
        val request = VoterQuery(query, selectedRoll?.id, area, page, searchRoleFilter)
        voterLoader.search(request, true)
    }

    /**
     * Only role "user" counts; admin may export but does not get the campaign profile.
     */
    fun isCampaignUser(): Boolean = session?.role == "user"

    companion object {
        /**
         * Copies exportOptions, canShare and canExport from source when both are the same roll;
         * any other target is returned unchanged.
         */
        fun mergeRollPermissions(source: Roll, target: Roll): Roll {
            if (target.id == source.id) {
                return target.copy(
                    exportOptions = source.exportOptions,
                    canShare = source.canShare,
                    canExport = source.canExport,
                )
            }
            return target
        }
    }
}
