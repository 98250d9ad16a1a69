/*
 * Builds the voter slip screen and the actions under it. content reads VoterSlipContent's load
 * state, drawn image and file, then shows the header, errors, colour picker, preview, share card
 * and download, followed by the share-state action bar. SlipLoadAction and SlipLoadTask start and
 * run renders tied to the generation counter. ShareRecipientAction reads the voter again before
 * sending, and statusRow with confirmButton mark a slip shared or undo it through the pending,
 * busy and message states. The checking, changing and busy flags are shared, so one running action
 * disables the others.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * The voter slip: the pieces VoterSlipScreen and VoterSlipHelpers.showSlipActionBar name that no other
 * file holds: the render effect and task, WhatsApp sharing, the share state's
 * confirmation, and the screen's body.
 */

@Composable
private fun t(key: String) = CommonUi.localized(key, currentComposer)

/** A voter's mobile as WhatsApp addresses it (jid): 91 and the ten digits of an Indian mobile; null for anything else. */
object PhoneNumbers {
    // Keeps only the digits, so spaces, dashes and a leading + drop out. E.g. "+91 90000 00001"
    // gives "919000000001", whose last ten digits "9000000001" pass the check below and return
    // "919000000001". A null phone returns null.
    @JvmStatic
    fun normalize(phone: String?): String? {
        val digits = phone?.filter { it.isDigit() } ?: return null
        // Ten digits are taken as the local number, and twelve only with a leading 91; any other
        // length, such as an eleven-digit number with a leading 0, returns null.
        val local = when {
            digits.length == 10 -> digits
            digits.length == 12 && digits.startsWith("91") -> digits.substring(2)
            else -> return null
        }
        // Only a first local digit from 6 to 9 is accepted, so e.g. "5000000001" returns null.
        return if (local[0] in '6'..'9') "91$local" else null
    }
}

object SessionChecks {
    /** A slip is sent to the voter's mobile, so the slip screen asks for one first (ScreenContent 8). */
    @JvmStatic
    fun isVerified(voter: Voter): Boolean = PhoneNumbers.normalize(voter.phone) != null
}

/** Who a slip goes to: the voter, and the mobile WhatsApp addresses (null when the voter has none). */
class RecipientDetails(@JvmField val contact: Voter, @JvmField val phoneNumber: String?)

/** A swatch of the slip's colour grid: its colour and the colour of a check mark on it (ARGB). */
class ParchiColor(@JvmField val background: Int, @JvmField val foreground: Int)

object ParchiColors {
    /** The colours the grid offers: ColorUtils.palette, already in the form normalizeHexColor gives. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val NAMES: List<String> = ColorUtils.palette as List<String>

    @JvmStatic
    fun forName(color: String): ParchiColor = ColorUtils.contrastColorsFor(color).let { ParchiColor(it.gradientStart, it.accent) }
}

/** A suspend block of a coroutine scope, as the Java effects and launches hand it on: the scope, then the continuation. */
abstract class ScopeTask : (Any?, Any?) -> Any? {
    abstract suspend fun run(scope: CoroutineScope)

    /**
     * Both arguments are cast to CoroutineScope and Continuation before run starts, so a wrong
     * type throws ClassCastException there; run is then handed to the continuation's callSuspend.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? = (completion as Continuation).callSuspend { run(scope as CoroutineScope) }
}

/**
 * VoterSlipScreen's render effect: once the voter's fresh slip source is loaded the slip is drawn in color
 * (ComposeHelpersKt.launchSlipLoad); while there is none (loading, unavailable) nothing drawn is kept.
 */
class SlipLoadAction(
    private val color: String?,
    private val uiState: State<*>,
    private val viewModel: AppViewModel,
    private val scope: CoroutineScope,
    private val generation: MutableLongState,
    private val loadJob: MutableState<*>,
    private val slipImage: MutableState<*>,
    private val slipFile: MutableState<*>,
    private val reference: MutableState<*>,
    private val error: MutableState<*>,
    private val loading: MutableState<*>,
    private val voter: Voter,
    private val labels: Map<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : ScopeTask() {
    override suspend fun run(scope: CoroutineScope) {
        // With no source yet, every render state is reset and nothing starts. Once a source
        // exists, launchSlipLoad gets all the states, along with the scope captured at
        // construction (this.scope) rather than the one run receives.
        if ((uiState.value as SlipLoadState).source == null) {
            ComposeHelpersKt.resetFocusState(generation, loadJob, slipImage, slipFile, reference, error, loading)
            return
        }
        ComposeHelpersKt.launchSlipLoad(color, viewModel, this.scope, generation, loadJob, slipImage, slipFile, reference, error, loading, voter, labels)
    }
}

/** One render of the slip (renderParchi) under the generation it was launched with. */
@Suppress("UNCHECKED_CAST")
class SlipLoadTask(
    private val viewModel: AppViewModel,
    private val requestToken: Long,
    private val userId: String?,
    private val voter: Voter,
    private val contextKey: String,
    private val labels: Map<*, *>,
    private val color: String,
    private val generation: MutableLongState,
    private val slipImage: MutableState<*>,
    private val slipFile: MutableState<*>,
    private val reference: MutableState<*>,
    private val error: MutableState<*>,
    private val loading: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : ScopeTask() {
    /**
     * A null userId is passed as an empty string. The unchecked casts restore the types
     * renderParchi takes, so a state holding another type fails only when renderParchi reads or
     * writes it.
     */
    override suspend fun run(scope: CoroutineScope) = renderParchi(
        scope, viewModel, requestToken, userId.orEmpty(), voter, contextKey, labels as Map<String, String>, color, generation,
        slipImage as MutableState<SlipImage?>, slipFile as MutableState<File?>, reference as MutableState<RenderResult?>,
        error as MutableState<String?>, loading as MutableState<Boolean>,
    )
}

/** The slip action bar's effect (kind 1): a confirmation still open for an older state of the voter is closed. */
class SlipEffectTask(private val pending: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Byte) : ScopeTask() {
    override suspend fun run(scope: CoroutineScope) {
        // Setting pending to null closes any confirmation still open; kind does not change this.
        pending.value = null
    }
}

/** A view-model action of the slip screen (kind 3: the voter's contact, to add a mobile). */
class ViewModelCallback(private val viewModel: AppViewModel, private val kind: Byte) : () -> Unit {
    /**
     * Every kind navigates to the contact screen, with false as the second argument.
     */
    override fun invoke() = viewModel.navigate(ScreenMode.Contact, false)
}

/**
 * Share on WhatsApp: the voter and the polling station are read again first, so a slip goes out only to the
 * mobile it shows (parchi_phone_changed) and only as it was drawn (isCurrent, else parchi_slip_changed).
 */
class ShareRecipientAction(
    private val enabled: Boolean,
    private val phoneNumber: String?,
    private val isCurrent: SuspendFunction1,
    private val viewModel: AppViewModel,
    private val scope: CoroutineScope,
    private val checking: MutableState<Any?>,
    private val shared: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val recipient: RecipientDetails,
    private val context: Context,
    private val file: File,
) : () -> Unit {
    override fun invoke() {
        // Nothing happens when disabled, without a WhatsApp number, or while a check runs, so
        // repeated taps start one check at a time.
        if (!enabled || phoneNumber == null || checking.value == true) return
        // checking is raised before the launch so taps during the fetch are ignored, and the old
        // error is cleared so it does not outlive a new attempt.
        checking.value = true
        error.value = null
        scope.launch {
            try {
                // The voter is fetched again rather than taken from the screen, so a change made
                // since the slip was drawn is caught before sending.
                val source = viewModel.freshSlipSource(recipient.contact)
                error.value = when {
                    // Both sides are in normalized form. E.g. a fresh phone "9000000001"
                    // normalizes to "919000000001" and matches, while a fresh phone that normalize
                    // rejects gives null and reports the change.
                    PhoneNumbers.normalize(source.voter.phone) != phoneNumber -> "parchi_phone_changed"
                    // Anything but true, a null result included, blocks sharing.
                    isCurrent.invoke(source) != true -> "parchi_slip_changed"
                    else -> {
                        // Only this path shares and marks the slip shared, and it is the only
                        // outcome that leaves error null.
                        VoterSlipHelpers.shareSlipImage(context, file, recipient)
                        shared.value = true
                        null
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends as cancelled rather than showing
                // an error; the finally block still lowers checking.
                throw e
            } catch (e: ApiException) {
                // A failed fetch of the voter or roll, or a mismatched pair, reads as
                // parchi_roll_failed.
                error.value = "parchi_roll_failed"
            } catch (e: ActivityNotFoundException) {
                // ActivityNotFoundException means no app took the share; it and
                // IllegalStateException both read as parchi_share_failed.
                error.value = "parchi_share_failed"
            } catch (e: IllegalStateException) {
                error.value = "parchi_share_failed"
            } finally {
                // checking is lowered on success, error and cancellation alike, so the share
                // button becomes usable again.
                checking.value = false
            }
        }
    }
}

/** How a confirmation reads: a plain question, or one that takes something back (in the error colour); each has its icon. */
enum class DialogTone(override val vector: ImageVector) : IconSource { Information(Icons.Outlined.Info), Warning(Icons.Outlined.Warning) }

object Dialogs {
    /**
     * A confirmation in a dialog: ActionCard with its icon (the tone's when icon is null) in the tone's colour, title, text,
     * and the confirm and dismiss buttons (composable lambdas) under each other; compact scrolls it whole.
     */
    @Composable
    @JvmStatic
    fun confirmDialog(onDismiss: () -> Unit, title: Any, text: Any, confirm: Any, dismiss: Any, tone: DialogTone, icon: Any? = null, compact: Boolean = false) {
        val color = if (tone == DialogTone.Warning) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
        Dialog(onDismiss) {
            Surface(shape = MaterialTheme.shapes.extraLarge, color = MaterialTheme.colorScheme.surfaceContainerHigh) {
                // The colour goes in as its packed value (color.value, a ULong) reinterpreted as
                // Long. Each slot is wrapped in a ComposableBlock, and an icon that is neither an
                // Icon nor null throws ClassCastException.
                val card = ActionCard(compact, color.value.toLong(), icon as Icon?, tone, ComposableBlock(title), ComposableBlock(text), ComposableBlock(confirm), ComposableBlock(dismiss))
                ContentLambdas.call(card, currentComposer)
            }
        }
    }
}

object SlipScreen {
    @Composable
    private fun draw(content: Any, scope: Any?) = ContentLambdas.withReceiver(content, scope, currentComposer)

    @Composable
    private fun actionBar(vm: AppViewModel, enabled: Boolean, onAction: SuspendFunction1, onReload: () -> Unit) =
        VoterSlipHelpers.showSlipActionBar(vm, enabled, onAction, onReload, Composer.of(currentComposer), 0)

    @Composable
    private fun shareStatus(voter: Voter, language: String) = VoterSlipHelpers.showSlipSharedTime(voter, language, Composer.of(currentComposer), 0)

    /**
     * VoterSlipContent: the colour (UiContentLambda 0), the drawn slip, sending it (ContactScreenLambda 0) and
     * saving it to a document, then its share state (VoterSlipHelpers.showSlipActionBar).
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun content(c: VoterSlipContent, scope: Any?) {
        val vm = c.viewModel
        val voter = c.voter
        // The cast assumes uiState holds a SlipLoadState.
        val fresh = c.uiState.value as SlipLoadState
        // Only an exact true counts as rendering; null or any other value means no render is
        // running.
        val rendering = c.loading.value == true
        // changing is the caller's dialog state. It is true while a share-state change is under
        // way, which disables the slip's other actions.
        val changing = c.dialogVisible as MutableState<Any?>
        // checking, shared and shareError are keyed on voter.id, so another voter starts with
        // false, false and null.
        val checking = remember(voter.id) { mutableStateOf<Any?>(false) }
        val shared = remember(voter.id) { mutableStateOf<Any?>(false) }
        val shareError = remember(voter.id) { mutableStateOf<Any?>(null) }
        // Kept as long as the changing state object stays the same. Only an exact true sets
        // changing, so confirmButton's true when a change starts and its false when the change
        // ends raise and lower the lock.
        val onAction = remember(changing) {
            object : SuspendFunction1 {
                override fun invoke(value: Any?): Any? {
                    changing.value = value == true
                    return Unit
                }
            }
        }
        // reload only asks for a fresh slip. reloadShare first clears the shared flag and the
        // share error, so after its reload the share card starts over.
        val reload = remember(vm) { { vm.loadFreshSlip() } }
        val reloadShare = remember(vm) { { shared.value = false; shareError.value = null; vm.loadFreshSlip() } }
        // Compares the five printed texts of the drawn source with those of the given source,
        // reading the drawn source at call time. With nothing drawn, the left side is null and the
        // result is false. A change the slip does not print, such as the phone, still counts as
        // current; the share action checks the phone on its own.
        val isCurrent = remember(c.reference) {
            object : SuspendFunction1 {
                override fun invoke(value: Any?): Any? = (c.reference.value as SlipSource?)?.let { CardTextExtractor.extract(it) } == CardTextExtractor.extract(value as SlipSource)
            }
        }
        val context = LocalContext.current
        // The file is read when the picker returns. The copy runs only when a document was chosen
        // and a file exists, and dismissing the picker gives a null uri, so nothing happens.
        val save = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("image/png")) { uri: Uri? ->
            val file = c.slipFile.value as File?
            if (uri != null && file != null) c.scope.launch { saveSlip(vm, uri, file) }
        }
        CommonUi.header(t("parchi_title"), t("parchi_intro"))
        // An unavailable source shows the failure with a reload button, which is disabled while a
        // render runs.
        if (fresh.unavailable) {
            StatefulUI.AppSnackbars(t("parchi_roll_failed"), level = AlertLevel.Error)
            CommonUi.actionButton(t("slip_reload"), !rendering, true, reload)
        }
        (c.error.value as String?)?.let { StatefulUI.AppSnackbars(t(it), level = AlertLevel.Error) }
        // A progress block shows while the source loads or a render runs.
        if (fresh.loading || rendering) draw(ScreenContentLambda2(c.loading as MutableState<Any?>, 1), scope)
        // Disables the colour picker and download during a render, a share-state change or a share
        // check.
        val enabled = !rendering && changing.value != true && checking.value != true
        // The colour change receives every render state along with the colour state.
        val colorChange = ColorChangeLambda(c.normalizedColor, c.generation, c.loadJob, c.slipImage, c.slipFile, c.reference, c.error, c.loading, c.color)
        MapUtils.card(content = UiContentLambda(t("parchi_theme"), c.normalizedColor, c.color.value as String, colorChange, enabled))
        val image = c.slipImage.value as SlipImage?
        val file = c.slipFile.value as File?
        if (c.hasSlip && image != null && file != null) {
            Image(image.bitmap.asImageBitmap(), t("parchi_preview_alt"), Modifier.fillMaxWidth())
            // phone is null for a voter without an accepted mobile, and the share card takes it as
            // it is.
            val phone = PhoneNumbers.normalize(voter.phone)
            MapUtils.card(content = ContactScreenLambda(RecipientDetails(voter, phone), phone, changing.value != true, vm, checking, shared, isCurrent,
                shareError, c.scope, context, file, reloadShare))
            // The suggested file name carries voterId, e.g. voter-slip-123.png for voterId 123.
            CommonUi.actionButton(t("parchi_download"), enabled, true) { save.launch("voter-slip-${voter.voterId}.png") }
            Text(t("parchi_download_hint"), style = MaterialTheme.typography.bodySmall)
        }
        // Unlike enabled, this leaves out changing, so the action bar stays usable while a
        // confirmation is open; a render or a share check still disables it.
        actionBar(vm, !rendering && checking.value != true, onAction, reload)
    }

    /** The slip PNG copied into the document the user chose (CardRenderContinuation 0). */
    private suspend fun saveSlip(vm: AppViewModel, uri: Uri, file: File) {
        // The copy runs on the IO dispatcher, and the status reads saved only if the copy returns.
        // Cancellation is rethrown so the coroutine ends as cancelled, and any other exception
        // gives export_failed.
        try {
            withContext(Dispatchers.IO) { CardRenderContinuation(vm, uri, file, null, 0).runIn(this) }
            vm.statusMessage = "saved"
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            vm.statusMessage = "export_failed"
        }
    }

    /** SlipRowContent: the share state with its time, a failed change and its reload, and mark shared or undo. */
    @Composable
    @JvmStatic
    fun statusRow(c: SlipRowContent) {
        val voter = c.voter
        Text(t("slip_status"), style = MaterialTheme.typography.titleMedium)
        // The share time is shown in the view model's current language.
        shareStatus(voter, c.viewModel.language)
        Text(t("slip_status_hint"), style = MaterialTheme.typography.bodySmall)
        // A failed change's message takes precedence over the success note. Its reload button
        // clears the message before reloading, so the old error does not come back.
        val message = c.message.value as String?
        if (message != null) {
            StatefulUI.AppSnackbars(t(message), level = AlertLevel.Error) {
                TextButton({
                    c.message.value = null
                    c.onReload.invoke()
                }) { Text(t("slip_reload")) }
            }
        } else if (c.handled.value == true) {
            // saved_real shows only when handled is true and no message is set.
            StatefulUI.AppSnackbars(t("saved_real"), level = AlertLevel.Success)
        }
        // submitting counts as running whenever it holds any non-null value.
        val running = c.busy.value == true || c.submitting.value != null
        // Without sharedAt the button marks the slip shared, otherwise it undoes; the third
        // argument is true only for undo.
        CommonUi.actionButton(t(if (voter.sharedAt == null) "slip_mark_shared" else "slip_undo"), c.enabled && !running, voter.sharedAt != null) {
            // The old message and success note are cleared, then the voter as it is now goes into
            // pending, which asks for confirmation.
            c.message.value = null
            c.handled.value = false
            c.pending.value = voter
        }
    }

    /** ConfirmButtonLambda: the change is sent, a 409 reloads the slip (ConflictRecoveryHandler) and says so. */
    @Composable
    @JvmStatic
    fun confirmButton(c: ConfirmButtonLambda) {
        // The button is disabled while busy, so a second tap cannot send twice.
        dialogButton(c.label, c.enabled && c.busy.value != true) {
            // busy and onAction(true) are set before the launch, so the dialog and the slip's
            // actions lock at once.
            c.busy.value = true
            c.onAction.invoke(true)
            c.message.value = null
            c.scope.launch {
                try {
                    // The requested state is the opposite of the current one: no sharedAt sends
                    // true, and a sharedAt sends false.
                    c.viewModel.setSlipShared(c.voter, c.voter.sharedAt == null)
                    c.handled.value = true
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Only an ApiException with code 409 gives slip_conflict, and any other
                    // failure gives slip_status_failed. In both cases ConflictRecoveryHandler gets
                    // the error and the voter.
                    c.message.value = if (e is ApiException && e.code == 409) "slip_conflict" else "slip_status_failed"
                    ConflictRecoveryHandler(c.viewModel).invoke(e, c.voter)
                } finally {
                    // Every outcome, cancellation included, unlocks and clears pending, which
                    // closes the confirmation even after a failure.
                    c.busy.value = false
                    c.onAction.invoke(false)
                    c.pending.value = null
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun dialogButton(label: String, enabled: Boolean, onClick: () -> Unit) {
        TextButton(onClick, enabled = enabled) { Text(label) }
    }

    @Composable
    @JvmStatic
    fun dialogText(text: String, title: Boolean) {
        // title picks titleLarge, otherwise bodyMedium.
        Text(text, style = if (title) MaterialTheme.typography.titleLarge else MaterialTheme.typography.bodyMedium)
    }
}
