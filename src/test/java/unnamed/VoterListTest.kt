/*
 * Tests the voter list screen end to end: opening a list, searching and opening a voter, paging,
 * the gender and slip filters, recording the polling station, and exporting an Excel workbook that
 * is then shared and saved. openTheList signs in, opens the seeded list and waits for its tools
 * button, which marks the list as loaded. Counts are compared as the app writes them, using a
 * number format in the view model's language read on the main thread. Shares and saves are checked
 * through Robolectric's record of started activities and a shadow content resolver that captures
 * the written bytes.
 */
package unnamed

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.digitalprachar.app.MainActivity
import com.digitalprachar.app.R
import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.NumberFormat
import java.util.Locale

/**
 * Jobs 14, 15, 16, 17 and 18 through MainActivity against the stand-in: open a list from Voters, search its
 * voters, open one; turn its page and filter it by gender and slip status; record the list's polling station from its tools; export the list to an Excel file, save it to a
 * document and share it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h780dp")
class VoterListTest {
    private val standIn = StandIn()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(compose)

    private fun text(id: Int) = standIn.text(id)

    /**
     * Matches labels as substrings of a node's text.
     */
    private fun click(label: String) = compose.clickOn(label, substring = true)

    /** Signs in as the stand-in's user and opens the list "Wagholi Ward 3" from Voters. */
    private fun openTheList(test: (ActivityScenario<MainActivity>) -> Unit) {
        standIn.launchAsAsha(compose) { scenario ->
            scenario.open(ScreenMode.Voters)
            compose.clickOn("Wagholi Ward 3")
            // The tools button being clickable marks the list as loaded.
            compose.waitForNode(hasText(text(R.string.list_tools)) and hasClickAction())
            test(scenario)
        }
    }

    @Test
    fun openAListSearchItAndOpenAVoter() {
        val voters = text(R.string.voters)
        openTheList { scenario ->
            // Counts are written in the app's language (Marathi digits by default).
            var count = NumberFormat.getIntegerInstance()
            // The placeholder format is replaced on the main thread by one in the view model's
            // language.
            scenario.onActivity { count = NumberFormat.getIntegerInstance(Locale.forLanguageTag(it.vm.language)) }
            compose.waitForText("${count.format(25)} $voters")
            // Appends to the empty search field; the count then drops from 25 to 1.
            compose.waitForNode(hasSetTextAction()).performTextInput("sneha")
            compose.waitForText("${count.format(1)} $voters")
            compose.waitForText("Sneha Kulkarni")
            compose.clickOn("Sneha Kulkarni")
            compose.waitForText(text(R.string.voter_id))
            // The voter ID shown on the details screen confirms which voter was opened.
            compose.waitForText("WGL1140002")
        }
    }

    @Test
    fun pagesAndTheSlipFilterNarrowTheList() {
        val voters = text(R.string.voters)
        openTheList { scenario ->
            var count = NumberFormat.getIntegerInstance()
            scenario.onActivity { count = NumberFormat.getIntegerInstance(Locale.forLanguageTag(it.vm.language)) }
            compose.waitForText("${count.format(25)} $voters")
            // 20 a page: the second of the two holds serials 21-25.
            click(text(R.string.next_page))
            // The page text reads page 2 / 2, written in the app's digits.
            compose.waitForText("${text(R.string.page)} ${count.format(2)} / ${count.format(2)}")
            compose.waitForText("Kiran Shinde")
            // A fresh list (no voter opened yet) offers the gender filter first, then the slip status.
            click(text(R.string.filters))
            compose.clickOn(text(R.string.all))
            // The selector currently showing All is the gender one; the option is picked inside
            // the popup, because the same text can also appear outside it.
            compose.waitForNode(hasText(text(R.string.female)) and hasAnyAncestor(isPopup())).performClick()
            // 12 of the 25 voters remain with gender set to female.
            compose.waitForText("${count.format(12)} $voters")
            compose.waitForText("Sneha Kulkarni")
            check(compose.onAllNodesWithText("Aarav Pawar").fetchSemanticsNodes().isEmpty())
            // No woman's slip is shared in this list; with the gender back to all, the shared slips are men's.
            compose.clickOn(text(R.string.all))
            // With gender now showing female, the remaining All belongs to the slip selector.
            compose.waitForNode(hasText(text(R.string.slip_shared)) and hasAnyAncestor(isPopup())).performClick()
            compose.waitForText("${count.format(0)} $voters")
            // Clicking female reopens the gender selector, and All from its popup resets gender
            // while the slip filter stays on shared.
            compose.clickOn(text(R.string.female))
            compose.waitForNode(hasText(text(R.string.all)) and hasAnyAncestor(isPopup())).performClick()
            // 7 voters with shared slips remain, all men.
            compose.waitForText("${count.format(7)} $voters")
            compose.waitForText("Aarav Pawar")
            check(compose.onAllNodesWithText("Sneha Kulkarni").fetchSemanticsNodes().isEmpty())
        }
    }

    @Test
    fun pollingStationIsRecordedFromTheListTools() {
        openTheList { scenario ->
            click(text(R.string.list_tools))
            compose.waitForText(text(R.string.center_title))
            // Reloads the centre before its details are read.
            click(text(R.string.center_reload))
            compose.waitForText("Zilla Parishad School, Wagholi")
            compose.waitForText("${text(R.string.part)} 114")
            val name = compose.onNodeWithText("Zilla Parishad School, Wagholi").fetchSemanticsNode().boundsInRoot
            val address = compose.onNodeWithText("Pune-Nagar Road", substring = true).fetchSemanticsNode().boundsInRoot
            // Compares layout bounds: the address's top may not lie above the name's bottom edge.
            check(address.top >= name.bottom) { "the centre's address $address overlaps its name $name" }
            click(text(R.string.center_edit))
            compose.waitForText(text(R.string.center_shared_hint))
            compose.typeInto(text(R.string.center_name), "Gram Panchayat Hall, Wagholi", replace = true)
            click(text(R.string.center_save))
            compose.waitForText(text(R.string.center_saved))
            // The view model's roll must carry the new name and version 4 after the save.
            scenario.onActivity { check(it.vm.selectedRoll?.centerName == "Gram Panchayat Hall, Wagholi" && it.vm.selectedRoll?.version == 4L) }
        }
    }

    @Test
    fun theListIsExportedToAnExcelFile() {
        openTheList { scenario ->
            click(text(R.string.list_tools))
            click(text(R.string.export_excel))
            compose.waitForText(text(R.string.export_ready))
            // Placeholder, replaced inside onActivity below.
            var file = File("")
            scenario.onActivity {
                file = it.vm.slipFile!!
                // Checks the extension and that the file starts with the two expected bytes.
                check(file.name.endsWith(".xlsx") && file.readBytes().take(2) == listOf<Byte>(80, 75))
            }
            // Shared (once the export_ready snackbar no longer covers the tools): a chooser of the workbook's content Uri with the Excel type.
            compose.waitUntil(10_000) { compose.onAllNodesWithText(text(R.string.export_ready)).fetchSemanticsNodes().size == 1 }
            click(text(R.string.share_excel))
            compose.waitUntil(10_000) { shadowOf(standIn.app).peekNextStartedActivity() != null }
            // The started activity is a chooser; the SEND intent itself travels in its
            // EXTRA_INTENT.
            val send = shadowOf(standIn.app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            check(send.action == Intent.ACTION_SEND && send.type == UiHelpers.EXCEL_TYPE)
            // The Uri must go through the app's provider authority and point into exports with the
            // same file name.
            check(stream.authority == "com.digitalprachar.app.files" && stream.path == "/exports/${file.name}")
            // Saved: the create-document picker answers with a document, which gets the file's bytes.
            val document = Uri.parse("content://com.android.externalstorage.documents/document/primary%3Avoters.xlsx")
            val saved = ByteArrayOutputStream()
            // Registered before the click, so the save writes into saved.
            shadowOf(standIn.app.contentResolver).registerOutputStream(document, saved)
            click(text(R.string.save_to_device))
            // The picker must be a create-document request; the activity's shadow then supplies
            // the chosen document as its result.
            check(shadowOf(standIn.app).nextStartedActivity.action == Intent.ACTION_CREATE_DOCUMENT)
            scenario.onActivity { shadowOf(it).receiveResult(shadowOf(it).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(document)) }
            compose.waitForText(text(R.string.export_saved))
            // The document must hold exactly the file's bytes.
            check(saved.toByteArray().contentEquals(file.readBytes()))
        }
    }
}
