/*
 * Tests the anonymous survey screen end to end: starting a round, sending scores until the round
 * shows results, browsing an earlier round through the history selector, and a refused score that
 * survives a restart. Scores are set through the slider's SetProgress semantics action, then the
 * agreement is confirmed and submit is clicked. Expected texts are built with Marathi number
 * formats, since the seeded user's language is the default mr. The pending score is checked in
 * SessionStore between two launches, each of which signs in again.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import com.digitalprachar.app.MainActivity
import com.digitalprachar.app.R
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.NumberFormat
import java.util.Locale

/**
 * Job 23 through MainActivity against the stand-in: asha turns the anonymous survey on, starts a round, sends scores
 * until its minimum and sees the results the stand-in computed, then an earlier round's own results from the history;
 * a score the stand-in refuses stays pending over a restart and its retry sends it once.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp")
class SurveyTest {
    private val standIn = StandIn()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(compose)

    private fun text(id: Int) = standIn.text(id)

    /** Numbers as the app writes them, in its language (Marathi digits for asha). */
    private val numbers = NumberFormat.getIntegerInstance(Locale.forLanguageTag("mr"))

    /**
     * At least one decimal, so 5 is written as 5.0 in Marathi digits rather than 5.
     */
    private fun average(value: Double) =
        NumberFormat.getNumberInstance(Locale.forLanguageTag("mr")).apply { minimumFractionDigits = 1 }.format(value)

    /** Opens the Survey screen as asha, whose survey is off with one past round (seed.json). */
    private fun openSurvey(test: (ActivityScenario<MainActivity>) -> Unit) {
        standIn.launchAsAsha(compose) { scenario ->
            scenario.open(ScreenMode.Survey)
            compose.waitForText(text(R.string.survey_title))
            test(scenario)
        }
    }

    /** Sets the slider to score, confirms the voter's agreement and submits. */
    private fun submit(score: Int) {
        // The slider is found by its SetProgress action rather than by a label, and the score is
        // passed as its float value.
        compose.waitForNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress) and isEnabled())
            .performScrollTo().performSemanticsAction(SemanticsActions.SetProgress) { it(score.toFloat()) }
        compose.clickOn(text(R.string.survey_confirm))
        compose.clickOn(text(R.string.survey_submit))
    }

    /** Opens the history selector, which shows shown, and picks option. */
    private fun choose(shown: String, option: String) {
        // The selector's current text opens it, and the option's text picks the entry.
        compose.clickOn(shown)
        compose.clickOn(option)
    }

    @Test
    fun resultsOfTheRoundAndOfAnEarlierOne() {
        openSurvey {
            compose.clickOn(text(R.string.survey_enable))
            compose.clickOn(text(R.string.survey_new_round))
            compose.waitForText(text(R.string.survey_start_new_confirm))
            compose.waitForNode(hasText(text(R.string.survey_new_round)) and hasClickAction())
            // Once the confirmation is open the label matches two clickable nodes; onLast picks
            // the later one, which the test treats as the dialog's.
            compose.onAllNodes(hasText(text(R.string.survey_new_round)) and hasClickAction()).onLast().performClick()
            // Round 3, since the seed holds one round and turning the survey on opened another.
            compose.waitForText("${text(R.string.survey_round)} ${numbers.format(3)}")
            // Before each score the progress reads sent / 3, so it shows 0, then 1, then 2.
            listOf(5, 10, 0).forEachIndexed { sent, score ->
                compose.waitForText("${numbers.format(sent)} / ${numbers.format(3)}")
                submit(score)
            }
            // (5 + 10 + 0) / 3: one neutral, two positive.
            compose.waitForText(average(5.0))
            // The history: round 1 (-6, -2, 0, 3, 8, 9: average 2.0), held since the survey was turned on, and round 2,
            // opened then and left without answers.
            val round = text(R.string.survey_round)
            val responses = text(R.string.survey_responses)
            val round1 = "$round ${numbers.format(1)} · ${numbers.format(6)} $responses"
            val round2 = "$round ${numbers.format(2)} · ${numbers.format(0)} $responses"
            // The history opens on round 1, whose average is shown first.
            compose.waitForText(average(2.0))
            choose(round1, round2)
            compose.waitForText(text(R.string.survey_no_results))
            // Round 2's view must not carry round 1's average.
            compose.onAllNodesWithText(average(2.0)).assertCountEquals(0)
            choose(round2, round1)
            compose.waitForText(average(2.0))
        }
    }

    @Test
    fun aRefusedScoreStaysPendingOverARestartAndItsRetrySendsItOnce() {
        openSurvey {
            compose.clickOn(text(R.string.survey_enable))
            // From here the server refuses submissions until it is switched back below.
            standIn.server.refuseSurveySubmissions(true)
            submit(7)
            compose.waitForText(text(R.string.survey_not_deployed))
            compose.waitForText(text(R.string.retry_submission))
        }
        // After the scenario has closed, the score must still be stored as pending with its value
        // of 7.
        check(SessionStore(standIn.app).pendingSurvey()?.score == 7) { "pending " + SessionStore(standIn.app).pendingSurvey() }
        standIn.server.refuseSurveySubmissions(false)
        // A second launch stands for the restart; it signs in and opens Survey again.
        openSurvey {
            compose.clickOn(text(R.string.retry_submission))
            // One response counted after the retry shows the score was sent a single time.
            compose.waitForText("${numbers.format(1)} / ${numbers.format(3)}")
            compose.waitForNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
        }
        // A retry that was accepted clears the pending score.
        check(SessionStore(standIn.app).pendingSurvey() == null)
    }
}
