package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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

/* AnimatedValueHolder.kt's names: its state cells are Compose states of the loaders' states above. */
typealias StateCell = MutableState<Any?>
typealias FormState = AnalyticsState
typealias ScreenState = CampaignState
typealias StandaloneTask = Job
typealias UpdateRequest = Voter?
typealias ContinuationFrame = Continuation
typealias ResultBox = Result<*>

object StateFactory {
    fun mutableState(value: Any?): StateCell = mutableStateOf(value)
}

fun ReadOnlyState(cell: StateCell): State<Any?> = cell

fun StateCell.updateState(@Suppress("UNUSED_PARAMETER") expected: Any?, value: Any?) { this.value = value }

/** The raw value, or the failure that ResultChecks.throwOnFailure rethrows. */
val ResultBox.value: Any? get() = exceptionOrNull()?.let { ResultChecks.failure(it) } ?: getOrNull()

/* AppViewModel's names for the loaders' members. */
val AnimatedValueHolder<*>.scope: CoroutineScope get() = engine as CoroutineScope

@Suppress("UNCHECKED_CAST")
val <S> AnimatedValueHolder<S>.mutableState: MutableState<S> get() = stateFlow as MutableState<S>

var AnimatedValueHolder<*>.version: Long get() = startTime; set(value) { startTime = value }

/** The running load; the slip-share submitter keeps its auth handler there and has none. */
var AnimatedValueHolder<*>.job: Job? get() = source as? Job; set(value) { source = value }

fun AnimatedValueHolder<*>.cancel() = cancelPending()

fun AnimatedValueHolder<*>.reset() = cancelAndReset()

suspend fun AnimatedValueHolder<Voter?>.submit(voter: Voter, shared: Boolean): Voter =
    suspendCoroutineUninterceptedOrReturn { requestUpdate(voter, shared, it) } as Voter

/** requestUpdate's continuation: its label and the result it resumes with. */
class RequestFrame(private val holder: AnimatedValueHolder<*>, completion: Continuation?) : CoroutineLambda(0, completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return holder.requestUpdate(null, false, this)
    }
}

/**
 * The slip-share request: the answer must be the voter asked for, in the requested state. While the
 * request is current, the voter goes to onUpdated and the slip is reloaded; a 401 goes to the auth handler.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun RequestBlock(requestId: Long, holder: AnimatedValueHolder<*>, request: UpdateRequest, shared: Boolean, completion: Continuation?):
    suspend CoroutineScope.() -> ResultBox = {
    runCatching {
        val voter = request!!
        try {
            val updated = (holder.converter as suspend (Voter, Boolean) -> Voter)(voter, shared)
            if (updated.id != voter.id || updated.slipShared != shared) throw ApiException(502, "slip_status_failed")
            if (requestId == holder.startTime) {
                (holder.initialValue as (Voter) -> Unit)(updated)
                (holder.initialVector as suspend (Voter) -> Any?)(updated)
            }
            updated
        } catch (e: ApiException) {
            if (requestId == holder.startTime && e.code == 401) (holder.source as AuthHandler).onUnauthorized()
            throw e
        } finally {
            if (requestId == holder.startTime) (holder.stateFlow as StateCell).value = null
        }
    }
}

/** Loads the lists and the figures of the selected ones (all lists when selected is null). */
@Suppress("UNCHECKED_CAST")
suspend fun AnimatedValueHolder<AnalyticsState>.fetch(requestId: Long, selected: List<String>?) {
    try {
        val lists = (converter as suspend () -> List<Roll>)()
        val figures = (initialValue as suspend (List<String>?) -> JSONObject)(selected)
        if (requestId == version) {
            mutableState.value = mutableState.value.copy(rolls = lists, stats = figures, loading = false, error = null)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: ApiException) {
        if (requestId != version) return
        mutableState.value = mutableState.value.copy(loading = false, error = e.message)
        if (e.code == 401) (initialVector as AuthHandler).onUnauthorized()
    }
}

/** Loads the campaign profile; a failure keeps what was shown and reports campaign_load_failed. */
@Suppress("UNCHECKED_CAST")
suspend fun AnimatedValueHolder<CampaignState>.fetch(requestId: Long) {
    try {
        val profile = (converter as suspend () -> CampaignProfileInput)()
        if (requestId == version) mutableState.value = CampaignState(profile, loaded = true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onRequestFailed(requestId, e, "campaign_load_failed")
    }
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
