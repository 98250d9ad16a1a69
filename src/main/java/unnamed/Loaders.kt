package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Called by a loader when the server answers 401 to the current session. */
fun interface AuthHandler {
    fun onUnauthorized()
}

/** What the analytics screen shows: the lists to choose from, the chosen ones and their figures. */
data class AnalyticsState(
    @JvmField val rolls: List<Roll> = emptyList(),
    @JvmField val stats: JSONObject? = null,
    @JvmField val selectedRolls: List<String> = emptyList(),
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
) {
    val hasSelection: Boolean get() = selectedRolls.isNotEmpty()
}

/** The campaign profile screen: the loaded profile and whether a load or save is running or failed. */
data class CampaignState(
    @JvmField val profile: CampaignProfileInput? = null,
    @JvmField val loaded: Boolean = false,
    @JvmField val loading: Boolean = false,
    @JvmField val saving: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val saved: Boolean = false,
)

/**
 * A state cell fed by one request at a time. version is bumped by every start and cancel, so a request
 * that captured an older version drops its result; a 401 goes to authHandler.
 */
class AnimatedValueHolder<S>(
    @JvmField val scope: CoroutineScope,
    initial: S,
    @JvmField val action: Any?,
    @JvmField val authHandler: AuthHandler,
) {
    @JvmField val mutableState: MutableState<S> = mutableStateOf(initial)
    @JvmField val stateFlow: State<S> = mutableState
    @JvmField val initial: S = initial
    @JvmField var job: Job? = null
    @JvmField var version: Long = 0L

    fun cancel() {
        version += 1L
        job?.cancel()
    }

    /** Cancels the running request and starts again from the empty state. */
    fun reset() {
        cancel()
        mutableState.value = initial
    }
}

/** The analytics loader: the lists to choose from and the figures of the chosen ones. */
fun AnimatedValueHolder(
    scope: CoroutineScope,
    rolls: suspend () -> List<Roll>,
    stats: suspend (List<String>?) -> JSONObject,
    authHandler: AuthHandler,
): AnimatedValueHolder<AnalyticsState> = AnimatedValueHolder(scope, AnalyticsState(), rolls to stats, authHandler)

/** The campaign profile loader; save goes through the second call. */
fun AnimatedValueHolder(
    scope: CoroutineScope,
    load: suspend () -> CampaignProfileInput,
    save: suspend (CampaignProfileInput) -> CampaignProfileInput,
    authHandler: AuthHandler,
    @Suppress("UNUSED_PARAMETER") loaded: Boolean,
): AnimatedValueHolder<CampaignState> = AnimatedValueHolder(scope, CampaignState(), load to save, authHandler)

/**
 * The slip-share submitter: marks a voter's slip shared or not, hands the updated voter to onUpdated
 * and reloads the slip. The state is the voter being submitted, null when idle.
 */
fun AnimatedValueHolder(
    scope: CoroutineScope,
    share: suspend (Voter, Boolean) -> Voter,
    onUpdated: (Voter) -> Unit,
    reload: suspend (Voter) -> SlipSource,
    authHandler: AuthHandler,
): AnimatedValueHolder<Voter?> = AnimatedValueHolder(scope, null, Triple(share, onUpdated, reload), authHandler)

/** Loads the lists and the figures of the selected ones (all lists when selected is null). */
@Suppress("UNCHECKED_CAST")
suspend fun AnimatedValueHolder<AnalyticsState>.fetch(requestId: Long, selected: List<String>?) {
    val (rolls, stats) = action as Pair<suspend () -> List<Roll>, suspend (List<String>?) -> JSONObject>
    try {
        val lists = rolls()
        val figures = stats(selected)
        if (requestId == version) {
            mutableState.value = mutableState.value.copy(rolls = lists, stats = figures, loading = false, error = null)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: ApiException) {
        if (requestId != version) return
        mutableState.value = mutableState.value.copy(loading = false, error = e.message)
        if (e.code == 401) authHandler.onUnauthorized()
    }
}

/** Loads the campaign profile; a failure keeps what was shown and reports campaign_load_failed. */
@Suppress("UNCHECKED_CAST")
suspend fun AnimatedValueHolder<CampaignState>.fetch(requestId: Long) {
    val load = (action as Pair<suspend () -> CampaignProfileInput, *>).first
    try {
        val profile = load()
        if (requestId == version) mutableState.value = CampaignState(profile, loaded = true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onRequestFailed(requestId, e, "campaign_load_failed")
    }
}

/**
 * Reports a failed campaign request that is still current: a 401 resets and signs out, a 409 is
 * campaign_conflict, anything else fallbackError.
 */
fun AnimatedValueHolder<CampaignState>.onRequestFailed(requestId: Long, error: Exception?, fallbackError: String?) {
    if (requestId != version) return
    if (error is ApiException && error.code == 401) {
        reset()
        authHandler.onUnauthorized()
        return
    }
    val key = if (error is ApiException && error.code == 409) "campaign_conflict" else fallbackError
    mutableState.value = mutableState.value.copy(loading = false, saving = false, error = key)
}

/**
 * Sends one slip-share change; only one may run at a time. The updated voter must be the same voter in
 * the requested state, else the answer is refused as invalid.
 */
@Suppress("UNCHECKED_CAST")
suspend fun AnimatedValueHolder<Voter?>.submit(voter: Voter, shared: Boolean): Voter {
    val (share, onUpdated, reload) = action as Triple<suspend (Voter, Boolean) -> Voter, (Voter) -> Unit, suspend (Voter) -> SlipSource>
    check(mutableState.value == null)
    version += 1L
    val requestId = version
    mutableState.value = voter
    val request = scope.async {
        try {
            val updated = share(voter, shared)
            if (updated.id != voter.id || updated.slipShared != shared) throw ApiException(502, "slip_status_failed")
            if (requestId == version) {
                onUpdated(updated)
                reload(updated)
            }
            updated
        } catch (e: ApiException) {
            if (requestId == version && e.code == 401) authHandler.onUnauthorized()
            throw e
        } finally {
            if (requestId == version) mutableState.value = null
        }
    }
    job = request
    return request.await()
}

/** The voter search of one list: the current page, and whether a search runs or failed (SearchState in the Java UI). */
data class SearchState(
    @JvmField val results: VoterPage = VoterPage(),
    @JvmField val query: VoterQuery? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
) {
    val page: Int get() = results.page
    @JvmField val result: VoterPage = results
}

typealias PageState = SearchState

/** Runs one voter search at a time; a newer search or cancel drops the older one's result. */
class PagedLoader(private val scope: CoroutineScope, private val fetch: suspend (VoterQuery) -> VoterPage) {
    @JvmField val mutableState: MutableState<PageState> = mutableStateOf(PageState())
    @JvmField val secondary: State<PageState> = mutableState
    private var job: Job? = null
    private var version = 0L

    fun cancel() {
        version += 1L
        job?.cancel()
        if (mutableState.value.loading) mutableState.value = mutableState.value.copy(loading = false)
    }

    /** Loads page of the last search again; force also when that page is already shown. */
    fun loadPage(page: Int, force: Boolean) {
        val query = mutableState.value.query ?: return
        if (force || page != mutableState.value.page) search(query.copy(page = page), false)
    }

    /** reset starts from an empty page (a new query); otherwise the shown page stays while the next loads. */
    fun search(query: VoterQuery, reset: Boolean) {
        cancel()
        val requestId = version
        val current = mutableState.value
        mutableState.value = current.copy(results = if (reset) VoterPage(page = query.page) else current.results, query = query, loading = true, error = null)
        job = scope.launch {
            try {
                val page = fetch(query)
                if (requestId == version) mutableState.value = mutableState.value.copy(results = page, loading = false)
            } catch (e: ApiException) {
                if (requestId == version) mutableState.value = mutableState.value.copy(loading = false, error = e.message)
            }
        }
    }
}

/** Loads a voter's slip source (voter and roll) fresh from the server for the slip screen. */
class FreshSlipLoader(
    @JvmField val scope: CoroutineScope,
    @JvmField val action: suspend (Voter) -> SlipSource,
    @JvmField val sessionHandler: AuthHandler,
) {
    @JvmField val mutableState: MutableState<SlipLoadState> = mutableStateOf(SlipLoadState())
    @JvmField val stateFlow: State<SlipLoadState> = mutableState
    @JvmField var job: Job? = null
    @JvmField var version: Long = 0L

    fun cancel() {
        version += 1L
        job?.cancel()
    }

    /** The source must carry the same voter (id and key) that was asked for, else the slip is unavailable. */
    suspend fun fetch(requestId: Long, voter: Voter) {
        MultiActionSuspendLambda(3, requestId, null, this, voter).runIn(scope)
    }
}
