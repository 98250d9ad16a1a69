/*
 * Edits the campaign profile loaded in vm.campaign on a local copy held in input. Every change
 * goes through edit(), which replaces the copy with a new CampaignProfileInput, and the save
 * button sends the copy through StateUpdateTask. Images come from the system content chooser; they
 * are read, size-checked and turned into data URLs, and target records which slot the pick fills.
 * The copy and the colour text are rebuilt whenever the loader publishes another profile.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import java.util.Base64

/** The campaign loader's state (AppViewModel.campaignProfile). */
val AppViewModel.campaign: CampaignState get() = (campaignProfile as State<*>).value as CampaignState

/**
 * CampaignProfile (UiHelpers.confirmationScreen): the loaded profile edited in place (name, photo, the symbol block
 * UiContentLambda 2, the colour through the colour picker UiContentLambda 0, language) and saved through
 * StateUpdateTask 4 once InputValidator takes it. Images come from the system picker (FilteredMapper over a GetContent
 * launcher; MapperStateLambda keeps which image: 0 the photo, 1 the symbol's) as data URLs.
 */
object CampaignScreen {
    @Composable
    private fun t(key: String) = CommonUi.localized(key, currentComposer)

    @Composable
    @JvmStatic
    fun show(vm: AppViewModel) {
        val state = vm.campaign
        // Keyed on state.profile: a reload or a saved result discards unsaved edits and starts
        // again from the new profile.
        val input = remember(state.profile) { mutableStateOf<Any?>(state.profile) }
        // The colour text lives apart from the profile so that a half-typed value stays in the
        // field exactly as typed.
        val color = remember(state.profile) { mutableStateOf(state.profile?.color ?: "") }
        val target = remember { mutableStateOf<Any?>(0) }
        // Not keyed, so the warning stays until the next pick, which clears it unless that pick
        // fails too.
        val imageFailed = remember { mutableStateOf(false) }
        val context = LocalContext.current
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            val url = uri?.let { dataUrl(context, it) }
            // A cancelled pick gives a null uri, which means no edit and no warning; a file that
            // can't be read, is over the size limit or matches no format sets the warning.
            imageFailed.value = uri != null && url == null
            if (url != null) edit(input) { if (target.value == 0) it.copy(image = url) else it.copy(secondaryImage = url) }
        }
        // The picker's value is passed to launch as GetContent's MIME type string.
        val picker = remember(launcher) { FilteredMapper(object : Invokable { override fun apply(value: Any?): Any? = launcher.launch(value as String) }, 0) }
        MapUtils.contentContainer(MapUtils.column {
            CommonUi.header(t("campaign_title"), t("campaign_scope"))
            if (state.loading || state.saving) LinearProgressIndicator(Modifier.fillMaxWidth())
            state.error?.let {
                StatefulUI.AppSnackbars(t(it), level = AlertLevel.Error)
                CommonUi.actionButton(t("campaign_reload"), !state.loading, true) { vm.loadCampaignProfile(true) }
            }
            if (state.saved) StatefulUI.AppSnackbars(t("campaign_saved"), level = AlertLevel.Success)
            // Returns from the column content only, so the header, the progress bar and the error
            // still show while no profile is loaded.
            val profile = input.value as CampaignProfileInput? ?: return@column
            val editable = !state.loading && !state.saving
            MapUtils.textInput(t("campaign_name"), profile.title, { value -> edit(input) { it.copy(title = value) } }, enabled = editable)
            MapUtils.card(content = MapUtils.column {
                UiHelpers.showImage(profile.image, t("campaign_photo"))
                MapUtils.imageField(t("campaign_photo"), editable, false, remember(target, picker) { MapperStateLambda(picker, target, 0) })
                // An empty image string is the form's no-photo value, and it also hides this
                // button.
                if (profile.image.isNotEmpty()) CommonUi.actionButton(t("campaign_remove_image"), editable, true) { edit(input) { it.copy(image = "") } }
                Text(t("campaign_image_hint"), style = MaterialTheme.typography.bodySmall)
                if (imageFailed.value) StatefulUI.AppSnackbars(t("campaign_image_failed"), level = AlertLevel.Warning)
            })
            // Each symbol name n becomes a JsonField of n and the label under key
            // campaign_symbol_n; a name that is not a String makes the cast throw.
            val symbols = ArrayList(InputValidator.iconNames.map { JsonField(it as String, t("campaign_symbol_$it")) })
            MapUtils.card(content = UiContentLambda(editable, symbols, input, target, picker))
            val onColor = object : SuspendFunction1 {
                override fun invoke(value: Any?): Any? {
                    // The field keeps the text as typed, while the profile gets the normalized
                    // colour or, when normalizeHexColor returns null, the raw text.
                    color.value = value as String
                    return edit(input) { it.copy(color = ColorUtils.normalizeHexColor(value) ?: value) }
                }
            }
            MapUtils.card(content = UiContentLambda(t("campaign_brand"), ColorUtils.normalizeHexColor(color.value), color.value, onColor, editable))
            val languages = listOf("mr", "hi", "en").map { Option(it, t("language_$it")) }
            CommonUi.selectionGroup(t("language"), "", profile.language, languages, editable) { value -> edit(input) { it.copy(language = value) } }
            // Save needs a finished load with no load, save or error pending, plus a profile that
            // InputValidator accepts; after a load error it stays off even when the fields are
            // valid.
            val settled = state.loaded && editable && state.error == null
            CommonUi.actionButton(t("save"), settled && InputValidator.isValidConfig(profile)) { StateUpdateTask(vm, profile, 4.toByte()).execute() }
        })
    }

    /**
     * Does nothing while input holds null; under the default structural policy, an edit that
     * leaves every field equal triggers no recomposition.
     */
    private fun edit(input: MutableState<Any?>, change: (CampaignProfileInput) -> CampaignProfileInput) {
        (input.value as CampaignProfileInput?)?.let { input.value = change(it) }
    }

    /** A picked image as a data URL that InputValidator takes (png, jpeg or webp by its bytes, at most 180 000 characters), else null. */
    private fun dataUrl(context: Context, uri: Uri): String? {
        // The whole stream is read before the size test, and any exception or a null stream gives
        // null. 135 000 bytes encode to exactly 180 000 base64 characters, since every 3 bytes
        // become 4.
        val bytes = runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()?.takeIf { it.size <= 135_000 } ?: return null
        val base64 = Base64.getEncoder().encodeToString(bytes)
        // The same body is tried as png, then jpeg, then webp, keeping the first that
        // InputValidator accepts, else null.
        return listOf("png", "jpeg", "webp").map { "data:image/$it;base64,$base64" }.firstOrNull { InputValidator.isValidImageDataUrl(it) }
    }
}
