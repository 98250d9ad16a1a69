/*
 * Draws the EVM practice screen from the view model's EVM state and sends its clicks back to the
 * view model. practice reads vm.evms on every recomposition and lays out the header, the contact
 * card, the message banners, one card per link and a pager. When a link sits in pending, it adds
 * an AlertDialog that confirms switching that link. dialable turns the admin's phone into the
 * digits that both the card and contact use, and contact opens WhatsApp or the dialer, reporting a
 * failure through vm.setError.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import java.text.NumberFormat
import java.time.Instant
import java.util.Locale

/** The EVM practice screen (Services → Practice) over the EVM loader's state. */
object EvmViews {
    /**
     * Loaded on entry: the intro and the admin contact (ComposeScreenContent 2), the page's links (EvmSectionContent 1, with
     * LinkActionHandler 0 for open, WhatsApp and copy), the paging, and the confirmation of a switch (the card's
     * toggle puts its link in pending, StateUpdateTask 6; LinkActionHandler 1 confirms it).
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun practice(vm: AppViewModel) {
        val composer = currentComposer
        val t = { key: String -> CommonUi.localized(key, composer) }
        val context = LocalContext.current
        val state = vm.evms.value
        // Rebuilt only when the language changes, so counts and page numbers use that locale's
        // digits and grouping.
        val format = remember(vm.language) { NumberFormat.getIntegerInstance(Locale.forLanguageTag(vm.language)) }
        val now = remember { mutableStateOf<Any?>(Instant.now()) }
        // now moves forward only when the state changes, so cards judge expiry against the time of
        // the last state change, not a ticking clock.
        LaunchedEffect(state) { now.value = Instant.now() }
        // Holds the link awaiting confirmation; null means no dialog.
        val pending = remember { mutableStateOf<Any?>(null) }
        val expanded = remember { mutableStateOf<Any?>(false) }
        val loadPage = remember(vm) { w90 { vm.loadEvms(it as Int) } }
        // Entering the screen loads the page shown last (the first at the start).
        LaunchedEffect(vm) { vm.loadEvms(state.page.id) }
        // The title and note strings are read when the handler is first made and are kept until vm
        // or context change.
        val actions = remember(vm, context) { LinkActionHandler(vm, context, t("evm_title"), t("evm_share_note"), vm.evms as MutableState<*>, 0) }
        val onToggle = remember(vm) { { link: Any?, active: Any? -> vm.setEvmLinkEnabled(link as EvmLinkInput, active as Boolean) } }
        val message = t("evm_contact_message")
        val openContact = remember(context, message) { aa0 { number, whatsapp -> contact(vm, context, number as String, whatsapp as Boolean, message) } }
        MapUtils.contentContainer(MapUtils.column {
            CommonUi.header(t("evm_title"), t("evm_service_sub"))
            MapUtils.card(content = ComposeScreenContent(expanded, state, dialable(state.contact?.contactPhone), loadPage, openContact))
            Text(t("evm_assigned"), style = MaterialTheme.typography.titleMedium)
            state.success?.let { UiKit.banner(t(it), level = AlertLevel.Success) }
            state.error?.let { UiKit.banner(t(it), level = AlertLevel.Error, action = RetryAction { StepAction(loadPage, state, 0).a() }) }
            val links = state.page.items
            // The placeholder shows only while loading with nothing to show; during a reload the
            // old cards stay. The empty notice is held back while an error is shown, so a failed
            // first load shows only the error banner.
            if (state.loading && links.isEmpty()) {
                MapUtils.card(content = ScreenContentLambda(12))
            } else if (links.isEmpty() && state.error == null) {
                UiKit.banner(t("evm_empty"))
            }
            links.forEach { MapUtils.card(content = EvmSectionContent(it, format, state, actions as LinkActions, now, vm.language, pending)) }
            // Paging appears only with more than one page; on page 1 of 3 the previous button is
            // disabled and next is enabled, and both are disabled while loading.
            if (state.page.total > 1) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    WidgetBridge.textButton({ StepAction(loadPage, state, 2).invoke() }, Modifier, state.page.id > 1 && !state.loading, ScreenContentLambda(13))
                    Text(t("evm_page") + " " + format.format(state.page.id) + " / " + format.format(state.page.total))
                    WidgetBridge.textButton({ StepAction(loadPage, state, 4).invoke() }, Modifier, state.page.id < state.page.total && !state.loading, ScreenContentLambda(14))
                }
            }
        })
        // With nothing pending, the function ends here and no dialog is composed.
        val link = pending.value as EvmLinkInput? ?: return
        AlertDialog(
            onDismissRequest = { pending.value = null },
            // The dialog's window has its own context: the button reads its label in the app's language from this one.
            confirmButton = {
                CompositionLocalProvider(LocalContext provides context) {
                    ContentLambdas.call(LinkActionHandler(link, state, onToggle, now, pending, 1), currentComposer)
                }
            },
            dismissButton = { TextButton({ pending.value = null }) { Text(t("cancel")) } },
            title = { Text(link.title) },
            text = { Text(t("evm_link_shared_change")) },
        )
    }

    /** The admin's number for WhatsApp and calls: its digits, with India's 91 before a ten-digit number; null when there is none. */
    @JvmStatic
    fun dialable(phone: String?): String? {
        // Every non-digit is dropped: "98765-43210" gives ten digits and becomes "919876543210",
        // while "+91 98765 43210" already has twelve digits and is kept as it is.
        val digits = phone?.filter { it.isDigit() }.orEmpty()
        return when {
            digits.isEmpty() -> null
            digits.length == 10 -> "91$digits"
            else -> digits
        }
    }

    /** Opens WhatsApp to the admin with message, or the dialer with the admin's number. */
    private fun contact(vm: AppViewModel, context: Context, number: String, whatsapp: Boolean, message: String) {
        val intent = if (whatsapp) {
            // appendQueryParameter encodes the message, so its spaces and punctuation survive in
            // the link.
            Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$number").buildUpon().appendQueryParameter("text", message).build())
        } else {
            // The plus sign makes the dialer read the digits as an international number, such as
            // 919876543210 from dialable.
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:+$number"))
        }
        try {
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an Activity;
            // when no app handles the intent, the exception is caught and shown as
            // evm_action_failed.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            vm.setError("evm_action_failed")
        }
    }
}
