/*
 * Builds the Contact screen for the selected voter: editable mobile and email, a survey card,
 * optional notes and a delete action that asks first, plus a helper that sends a kept score again.
 * Screen state lives in remember slots, keyed by the voter for the contact fields and by the view
 * model's survey retry count for the survey choices, while the dialog and toggle flags are
 * unkeyed. ContactScreenLambda receives these states and draws the form inside the column.
 * ObservedValue lets a view model property be read wherever a State is expected.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.State

/**
 * Looks up the localized text for key through CommonUi with the current composer.
 */
@Composable
private fun t(key: String) = CommonUi.localized(key, currentComposer)

/**
 * Returns the lambda unchanged, typed as Any, so a composable row body can be stored in a plain
 * field such as notesToggle.
 */
private fun rowContent(content: @Composable RowScope.() -> Unit): Any = content

/** A value the view model shows, read from one of its properties (isLoading, errorKey). */
class ObservedValue(private val read: () -> Any?) : State<Any?> {
    /**
     * Calls read on every access and caches nothing, so it always reports the property's value at
     * that moment.
     */
    override val value: Any? get() = read()
}

/** The Contact screen (ScreenMode 11): a voter's mobile and email, and the same visit's anonymous survey score. */
object ContactViews {
    /** The label of the button that shows or hides the voter's notes (UiHelpers.toggleContent). */
    @JvmField val notesToggle: Any = rowContent { Text(t("voter_details")) }

    /**
     * The Contact screen: ContactScreenLambda 1 (the mobile and email, the same visit's survey card, save) over the
     * selected voter; delete, which asks first (ModelActionContinuation 0); the survey guidelines and the voter's
     * notes when asked for. The survey card's choices start afresh after each score sent.
     */
    @Composable
    @JvmStatic
    fun screen(vm: AppViewModel) {
        // With no selected voter only the pending screen is shown and nothing below runs, so no
        // remember slots are created.
        val voter = vm.selectedVoter ?: return CommonUi.pendingScreen(vm)
        // Keyed by the voter, so choosing a different voter resets the fields to that voter's
        // stored values, while edits survive recomposition for the same voter.
        val mobile = remember(voter) { mutableStateOf<Any?>(voter.mobile) }
        val email = remember(voter) { mutableStateOf<Any?>(voter.email) }
        // These flags are unkeyed, so an open survey card or dialog stays open when the selected
        // voter changes.
        val surveyOpen = remember { mutableStateOf<Any?>(false) }
        val guidelines = remember { mutableStateOf<Any?>(false) }
        val notes = remember { mutableStateOf<Any?>(false) }
        val deleting = remember { mutableStateOf<Any?>(false) }
        // Example: when surveyRetries goes from 2 to 3, sameVisit and agreed return to false and
        // score to 0.
        val sameVisit = remember(vm.surveyRetries) { mutableStateOf<Any?>(false) }
        val agreed = remember(vm.surveyRetries) { mutableStateOf<Any?>(false) }
        val score = remember(vm.surveyRetries) { CounterRef(mutableIntStateOf(0)) }
        MapUtils.contentContainer(MapUtils.column {
            // The states hold Any?, so the open flag is compared with true, and null or false both
            // count as closed.
            val form = ContactScreenLambda(
                voter, vm, vm.anonymousSurvey?.score, mobile, email, surveyOpen, surveyOpen.value == true, sameVisit, guidelines,
                agreed, score, notes,
            )
            ContentLambdas.withReceiver(form, this, currentComposer)
            if (notes.value == true) {
                // Only the non-blank description and remarks are shown, in that order.
                listOf(voter.description, voter.remarks).filter { it.isNotBlank() }.forEach { Text(it) }
            }
            // The delete button appears only when the voter has a mobile or an email, and it is
            // disabled while the view model is busy.
            if (voter.mobile.isNotBlank() || voter.email.isNotBlank()) {
                WidgetBridge.outlinedButton({ deleting.value = true }, Modifier.fillMaxWidth(), !vm.isBusy, ScreenContentLambda(16))
            }
        })
        if (deleting.value == true) {
            StatusBanner.alert(t("delete_contact"), t("delete_contact_confirm"), t("delete_contact"), {
                // The flag is cleared before the busy action starts, so the dialog closes at once
                // instead of staying up while the delete runs.
                deleting.value = false
                vm.runBusy { ModelActionContinuation(vm, 0).invoke() }
            }, { deleting.value = false }, t("cancel"))
        }
        if (guidelines.value == true) {
            // Both the close button and dismissal only clear the flag.
            StatusBanner.alert(t("survey_guidelines"), t("survey_guidelines_body"), t("close"), { guidelines.value = false }, { guidelines.value = false })
        }
    }

    /** The survey card's button: its title, and whether it opens or closes. */
    @Composable
    @JvmStatic
    fun surveyToggleLabel(expanded: Boolean) {
        Text(t("survey_title"))
        // The arrow has no content description, so the title text above is what names the button.
        Icon(if (expanded) Icons.Outlined.KeyboardArrowUp else Icons.Outlined.KeyboardArrowDown, null)
    }

    /** Sends a score kept for its retry again, under its own submission id (ViewModelScoreLambda 1). */
    @JvmStatic
    fun retryScore(vm: AppViewModel, score: Int) = vm.runBusy {
        // The status message is set only after submitSurvey returns, so a submit that throws
        // leaves the message as it was.
        vm.submitSurvey(score)
        vm.statusMessage = "survey_saved"
    }
}
