/*
 * Builds the survey screens: screen gathers the rounds, the pending score and the busy flag from
 * the view model into SurveyContent and asks for confirmation before a new round, status and
 * pending draw two of its sections, and RoundViews.Results draws one round's figures. Actions run
 * inside vm.runBusy, and buttons are enabled only while vm.isBusy is false.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.text.NumberFormat
import java.util.Locale

/**
 * Looks a key up through CommonUi.localized with the current composer, so the sections can simply
 * write t("key").
 */
@Composable
private fun t(key: String) = CommonUi.localized(key, currentComposer)

/** A MutableIntState under the readable files' name for it (Counter). */
class CounterRef(@JvmField val state: MutableIntState) : MutableIntState by state, Counter

/** The anonymous sentiment survey (ScreenMode 16): SurveyContent, its new-round confirmation and its sections. */
object SurveyViews {
    /**
     * The Survey screen over the survey state that navigate and refresh load (AppViewModel.dashboard). A score not
     * yet sent shows in the slider's place; the slider and its confirmation start afresh after each score sent.
     */
    @Composable
    @JvmStatic
    fun screen(vm: AppViewModel) {
        val state = vm.surveyRound
        val locale = Locale.forLanguageTag(vm.language)
        // The number format is rebuilt only when the locale taken from vm.language changes.
        val format = remember(locale) { NumberFormat.getIntegerInstance(locale) }
        val newRound = remember { mutableStateOf<Any?>(false) }
        // Both states are keyed on vm.surveyRetries: when that value changes, remember drops them,
        // and the score restarts at 0 and the confirmation at false.
        val score = remember(vm.surveyRetries) { CounterRef(mutableIntStateOf(0)) }
        val confirmed = remember(vm.surveyRetries) { mutableStateOf<Any?>(false) }
        // Picks the round whose id equals currentRoundId; with no state, no rounds or no matching
        // id, current is null.
        val current = state?.rounds?.firstOrNull { (it as SurveyRound).id == state.currentRoundId } as SurveyRound?
        val pending = vm.anonymousSurvey
        // One flag needs an idle model and no pending score, the other only an idle model;
        // minimumResponses falls back to 0 without a state.
        MapUtils.contentContainer(
            SurveyContent(
                pending?.score, state, current, state?.minimumResponses ?: 0, locale, !vm.isBusy && pending == null, newRound,
                format, vm, confirmed, !vm.isBusy, score.intValue, score,
            ),
        )
        // Compares with true because the state holds Any?, so any other value keeps the dialog
        // hidden.
        if (newRound.value == true) {
            StatusBanner.alert(t("survey_new_round"), t("survey_start_new_confirm"), t("survey_new_round"), {
                // The flag is cleared before the work starts, so the dialog closes at once while
                // the action runs.
                newRound.value = false
                vm.runBusy { ModelActionContinuation(vm, 1).invoke() }
            }, { newRound.value = false }, t("cancel"))
        }
    }

    /** Whether the survey is on; when off, the button that turns it on (the server then opens a round), while not busy. */
    @Composable
    @JvmStatic
    fun status(state: SurveyState, canChange: Boolean, vm: AppViewModel) {
        // Reads state.enabled on every composition, so once the enable call's result is stored,
        // the section switches to the enabled text.
        if (state.enabled) {
            Text(t("survey_voluntary"), style = MaterialTheme.typography.bodyMedium)
            Text(t("survey_independent"), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        } else {
            Text(t("survey_disabled"), style = MaterialTheme.typography.bodyMedium)
            CommonUi.actionButton(t("survey_enable"), canChange) {
                vm.runBusy { vm.surveyRound = vm.repository.setSurveysEnabled(true) }
            }
        }
    }

    /** The score kept for its retry; the retry sends it again under its own submission id. */
    @Composable
    @JvmStatic
    fun pending(format: NumberFormat, score: Int, vm: AppViewModel, confirmed: MutableState<Any?>) {
        Text(t("survey_pending_independent"), style = MaterialTheme.typography.bodyMedium)
        MapUtils.infoRow(t("survey_score"), format.format(score))
        CommonUi.actionButton(t("retry_submission"), !vm.isBusy) {
            // The confirmation is cleared on click, before the busy work starts, so it is already
            // unset when the send begins.
            confirmed.value = false
            vm.runBusy {
                vm.submitSurvey(score)
                vm.statusMessage = "survey_saved"
            }
        }
    }
}

/** A survey round's results as the Survey screen shows them (the current round's and the one chosen in the history). */
object RoundViews {
    /**
     * The average, the negative/neutral/positive split and a bar per score (SurveyRenderer 1), once the round has
     * minimum responses and the server has given its results; before that, that there are none yet.
     */
    @Composable
    @JvmStatic
    fun Results(round: SurveyRound, minimum: Int, locale: Locale) {
        val results = round.results
        MapUtils.card(content = MapUtils.column {
            // Example: with minimum 5 and 3 responses, the no-results text shows even if the
            // server sent results.
            if (results == null || round.responses < minimum) {
                Text(t("survey_no_results"), style = MaterialTheme.typography.bodyMedium)
                // Returns only from the column's content, so the card still frames the message.
                return@column
            }
            // The average always shows exactly one decimal in the locale's style: 1.86 shows as
            // 1.9 in English and as 1,9 in German.
            val numbers = NumberFormat.getIntegerInstance(locale)
            val average = NumberFormat.getNumberInstance(locale).apply {
                minimumFractionDigits = 1
                maximumFractionDigits = 1
            }
            MapUtils.infoRow(t("survey_average"), average.format(results.average))
            MapUtils.infoRow(t("survey_negative"), numbers.format(results.negative))
            MapUtils.infoRow(t("survey_neutral"), numbers.format(results.neutral))
            MapUtils.infoRow(t("survey_positive"), numbers.format(results.positive))
            ContentLambdas.withReceiver(SurveyRenderer(results.scores, numbers, round.responses), this, currentComposer)
        })
    }
}
