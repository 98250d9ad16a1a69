/*
 * Drives a voter's contact form through MainActivity with StandIn's server. The first test hits
 * the required and phone errors, then saves a mobile and email together with a same-visit score.
 * It checks the voter list and the round counter, then deletes the contact. The second test makes
 * the server refuse surveys, so the contact saves alone while the score waits in SessionStore
 * until a retry. Both tests start from openSneha, which enables the survey first so a round is
 * open.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
import java.text.NumberFormat
import java.util.Locale

/**
 * Job 19 through MainActivity against the stand-in: asha records a voter's mobile and email (an empty form and a bad
 * mobile are refused first) with the same visit's anonymous score, then deletes the contact; a score the stand-in refuses stays pending
 * while the contact is saved, until its retry sends it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h780dp")
class ContactTest {
    private val standIn = StandIn()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(compose)

    private fun text(id: Int) = standIn.text(id)

    /**
     * Counters on screen use the mr locale's digits, so expected text is formatted the same way.
     */
    private val numbers = NumberFormat.getIntegerInstance(Locale.forLanguageTag("mr"))

    /**
     * Signs in as asha, turns her survey on (a round opens) and opens Sneha Kulkarni of Wagholi Ward 3, who has no
     * contact yet, from the list.
     */
    private fun openSneha(test: (ActivityScenario<MainActivity>) -> Unit) {
        standIn.launchAsAsha(compose) { scenario ->
            scenario.open(ScreenMode.Survey)
            compose.clickOn(text(R.string.survey_enable))
            // Right after the survey is enabled, the counter reads zero of three, because nothing
            // has been scored yet.
            compose.waitForText("${numbers.format(0)} / ${numbers.format(3)}")
            scenario.open(ScreenMode.Voters)
            compose.clickOn("Wagholi Ward 3")
            compose.clickOn("Sneha Kulkarni")
            compose.clickOn(text(R.string.edit_contact))
            compose.waitForText(text(R.string.contact_heading))
            test(scenario)
        }
    }

    /** Opens the survey card, says the voter is here, gives score with the voter's agreement. */
    private fun sameVisitScore(score: Int) {
        compose.clickOn(text(R.string.survey_title))
        compose.clickOn(text(R.string.survey_same_visit))
        // Waits for an enabled node with a SetProgress action, scrolls it into view and sets score
        // on it.
        compose.waitForNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress) and isEnabled())
            .performScrollTo().performSemanticsAction(SemanticsActions.SetProgress) { it(score.toFloat()) }
        compose.clickOn(text(R.string.survey_confirm))
    }

    @Test
    fun contactWithTheSameVisitScoreThenDeleted() {
        openSneha { scenario ->
            compose.clickOn(text(R.string.save))
            compose.waitForText(text(R.string.error_required))
            // Five digits are not a valid mobile, so this save must fail with the phone error.
            compose.typeInto(text(R.string.mobile), "12345")
            compose.typeInto(text(R.string.email), "sneha@example.in")
            compose.clickOn(text(R.string.save))
            compose.waitForText(text(R.string.error_phone))
            // The voter's mobile is still empty, which shows the refused save stored nothing.
            scenario.onActivity { check(it.vm.selectedVoter!!.mobile.isEmpty()) }
            compose.typeInto(text(R.string.mobile), "9822011122", replace = true)
            sameVisitScore(4)
            compose.clickOn(text(R.string.save_contact_and_survey))
            compose.waitForText(text(R.string.voter_details))
            compose.waitForText("9822011122")
            compose.waitForText("sneha@example.in")
            // The list holds the new contact: the voter opened from it again shows it.
            scenario.open(ScreenMode.VoterList, false)
            compose.clickOn("Sneha Kulkarni")
            compose.waitForText("9822011122")
            // The score counted once in the open round.
            scenario.open(ScreenMode.Survey, false)
            // The single score counted once moves the counter to one of three.
            compose.waitForText("${numbers.format(1)} / ${numbers.format(3)}")
            scenario.open(ScreenMode.Contact, false)
            compose.clickOn(text(R.string.delete_contact))
            compose.waitForText(text(R.string.delete_contact_confirm))
            compose.waitForNode(hasText(text(R.string.delete_contact)) and hasClickAction())
            // The confirm dialog repeats the Delete label, so the last clickable match is taken as
            // its button.
            compose.onAllNodes(hasText(text(R.string.delete_contact)) and hasClickAction()).onLast().performClick()
            scenario.open(ScreenMode.VoterDetail, false)
            compose.waitForText(text(R.string.no_contact))
        }
    }

    @Test
    fun aRefusedScoreStaysPendingWhileTheContactIsSavedUntilItsRetry() {
        openSneha { scenario ->
            standIn.server.refuseSurveySubmissions(true)
            compose.typeInto(text(R.string.mobile), "9822011122")
            sameVisitScore(-3)
            compose.clickOn(text(R.string.save_contact_and_survey))
            compose.waitForText(text(R.string.contact_saved_separately))
            compose.waitForText(text(R.string.survey_not_deployed))
            compose.waitForText(text(R.string.survey_pending_independent))
            // The refused score, -3, is kept in SessionStore's pending slot.
            check(SessionStore(standIn.app).pendingSurvey()?.score == -3)
            standIn.server.refuseSurveySubmissions(false)
            compose.clickOn(text(R.string.retry_submission))
            compose.waitForText(text(R.string.survey_same_visit))
            // A successful retry empties the pending slot.
            check(SessionStore(standIn.app).pendingSurvey() == null)
            scenario.open(ScreenMode.Survey, false)
            // The retried score is counted once in the open round.
            compose.waitForText("${numbers.format(1)} / ${numbers.format(3)}")
            scenario.open(ScreenMode.VoterDetail, false)
            compose.waitForText("9822011122")
        }
    }
}
