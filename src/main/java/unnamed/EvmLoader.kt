/*
 * Loads the user's EVM practice links for the screen and keeps them in one Compose state. load
 * fetches a LinkPage and the admin contact in a coroutine, and setEnabled starts a switch through
 * EvmLinkUpdateCoroutine. Both share one job and the version counter: each load, cancel or switch
 * bumps version and cancels the previous job, and a coroutine writes state only while its captured
 * version is current, so an old response never overwrites a newer one. EvmLinkInput judges its
 * status against a given instant, so a link past closesAt reads as Expired without a reload.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.LocalDate

/** The state of an EVM practice link at a moment; its text is the string "evm_status_" + key. */
enum class LinkStatus(@JvmField val key: String) {
    Active("active"),
    Inactive("inactive"),
    Expired("expired"),
    DateRequired("date_required"),
    Draft("draft"),
}

/**
 * An EVM practice link assigned to the user: its public slug, candidate, click and candidate counts,
 * election date and closing time (Asia/Kolkata deadlines arrive as instants), whether it is switched
 * on, and the server's revision and status. target is what the link opens. The Java UI names the slug
 * link, the revision expiresAt or shareParam (the share URL's v=) and the title recipient (the WhatsApp text's first line).
 */
data class EvmLinkInput(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val slug: String,
    @JvmField val candidate: String,
    @JvmField val clickCount: Long,
    @JvmField val candidateCount: Int,
    @JvmField val electionDate: LocalDate?,
    @JvmField val closesAt: Instant?,
    @JvmField val active: Boolean,
    @JvmField val revision: Long,
    @JvmField val target: String,
    @JvmField val status: LinkStatus,
) {
    /** The status at now: a published link past its closing time is Expired. */
    fun statusAt(now: Instant): LinkStatus =
        if ((status == LinkStatus.Active || status == LinkStatus.Inactive) && closesAt != null && !now.isBefore(closesAt)) LinkStatus.Expired else status

    /**
     * Only a link that is Active or Inactive at now may be switched; one whose closesAt equals now
     * already counts as Expired, since isBefore is false, and cannot.
     */
    fun canToggle(now: Instant): Boolean = statusAt(now).let { it == LinkStatus.Active || it == LinkStatus.Inactive }

    fun canToggleAt(now: Instant): Boolean = canToggle(now)

    /** The status at now (LinkActionHandler checks it is Active). */
    fun isActiveAt(now: Instant): LinkStatus = statusAt(now)

    /**
     * These copies are computed from the constructor values, so copy() with a new slug, revision
     * or title updates them too.
     */
    @JvmField val link: String = slug
    @JvmField val expiresAt: Long = revision
    @JvmField val shareParam: Long = revision
    @JvmField val recipient: String = title
}

typealias EvmLink = EvmLinkInput

typealias ItemController = EvmLink

/** One page of links: id is the page number (from 1), total the number of pages. */
data class LinkPage(
    @JvmField val items: List<EvmLinkInput> = emptyList(),
    @JvmField val id: Int = 1,
    @JvmField val total: Int = 1,
    @JvmField val updatedAt: Long = 0L,
) {
    val page: Int get() = id
}

/** The practice screen: the shown page, the link being switched, the admin contact and the messages. */
data class LinkState(
    @JvmField val page: LinkPage = LinkPage(),
    @JvmField val loading: Boolean = false,
    @JvmField val updatingId: String? = null,
    @JvmField val contact: PayConfig? = null,
    @JvmField val contactFailed: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val success: String? = null,
) {
    val paging: LinkPage get() = page

    /** The page shown, as LinkActionHandler reads it. */
    @JvmField val snapshot: LinkPage = page
}

/** Loads the user's EVM links page by page with the admin contact, and switches a link on or off. */
class EvmLoader(
    @JvmField val scope: CoroutineScope,
    private val assignedEvms: suspend (Int) -> LinkPage,
    private val payConfig: suspend () -> PayConfig,
    @JvmField val authHandler: AuthHandler,
    @JvmField val repository: suspend (EvmLink, Boolean) -> EvmLink,
) {
    /**
     * Every write replaces the whole LinkState through copy(), so readers always see one
     * consistent value.
     */
    @JvmField val state: MutableState<LinkState> = mutableStateOf(LinkState())
    @JvmField val stateView: State<LinkState> = state
    /**
     * Compared with the value a coroutine captured at launch; a mismatch means a newer request or
     * a cancel has happened since.
     */
    @JvmField var version: Long = 0L
    @JvmField val clock: () -> Instant = { Instant.now() }
    private var job: Job? = null

    /**
     * version goes up before the cancel, so even a result the old job already holds is dropped;
     * the busy flags are cleared because nothing runs afterwards.
     */
    fun cancel() {
        version += 1L
        job?.cancel()
        state.value = state.value.copy(loading = false, updatingId = null)
    }

    /** Loads page (from 1) and the admin contact; success is the message to keep showing. */
    fun load(page: Int, success: String?) {
        // A page load therefore also ends a switch that is still running.
        cancel()
        val requestId = version
        state.value = state.value.copy(loading = true, error = null, success = success)
        job = scope.launch {
            try {
                val links = assignedEvms(page)
                // A failing contact call other than 401 is tolerated: the page still shows, with
                // contact null and contactFailed true. A 401 is rethrown, so the outer handler
                // reports the load as failed and signs out.
                val contact = try {
                    payConfig()
                } catch (e: ApiException) {
                    if (e.code == 401) throw e
                    null
                }
                if (requestId == version) {
                    state.value = state.value.copy(page = links, loading = false, contact = contact, contactFailed = contact == null)
                }
            } catch (e: CancellationException) {
                // Cancellation passes on untouched, so the job ends as cancelled instead of
                // writing an error.
                throw e
            } catch (e: ApiException) {
                if (requestId != version) return@launch
                // 403 shows evm_access_denied and any other code evm_load_failed; a 401 also calls
                // onUnauthorized after the message is set.
                state.value = state.value.copy(loading = false, error = if (e.code == 403) "evm_access_denied" else "evm_load_failed")
                if (e.code == 401) authHandler.onUnauthorized()
            }
        }
    }

    /** Switches link on or off (EvmLinkUpdateCoroutine); one switch at a time, and none while a page loads. */
    fun setEnabled(link: EvmLinkInput, active: Boolean) {
        val current = state.value
        // Ignored while a switch or a page load is under way, so taps during loading do nothing.
        if (current.updatingId != null || current.loading) return
        version += 1L
        val requestId = version
        job?.cancel()
        state.value = current.copy(updatingId = link.id, error = null, success = null)
        // The switch runs as this loader's job, so a later cancel or load stops it; it receives
        // the captured requestId and the state after updatingId was set.
        job = scope.launch { EvmLinkUpdateCoroutine(this@EvmLoader, link, active, requestId, state.value, null).runIn(this) }
    }

    /** Shows key for the page pageId, if that page is still the one shown. */
    fun showError(pageId: Int, key: String) {
        // A late error for a page no longer shown is dropped: with page 3 on screen, a call for
        // page 2 changes nothing.
        if (state.value.page.id == pageId) state.value = state.value.copy(error = key, success = null)
    }
}
