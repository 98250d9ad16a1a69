/*
 * Tests the voter slip screen end to end: choosing a colour, saving the rendered PNG through the
 * document picker, sharing it to WhatsApp, marking it shared and undoing that, plus a 409 conflict
 * and a voter without a mobile. openSlip signs in through StandIn, opens the list, then finds the
 * voter by search and opens its slip. slipIn polls the app's slip cache for the newest file whose
 * header pixel matches a colour, and that is how the tests know a redraw has finished. Native
 * graphics mode is needed so BitmapFactory decodes real pixels. Repository state is checked with
 * runBlocking alongside what the screen shows.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.digitalprachar.app.MainActivity
import com.digitalprachar.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.NumberFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/**
 * Job 20 through MainActivity against the stand-in: a voter's slip drawn in a colour, saved to a document,
 * shared on WhatsApp, marked shared and undone; a share state changed elsewhere (409); a voter without a mobile.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp")
class SlipTest {
    private val standIn = StandIn()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(compose)

    private fun text(id: Int) = standIn.text(id)

    /** Signs in, opens the voter from the list "Wagholi Ward 3", then its slip. */
    private fun openSlip(voter: String, test: (ActivityScenario<MainActivity>, AppViewModel) -> Unit) {
        // The scenario closes when test returns, so every check has to run inside it.
        standIn.launchAsAsha(compose) { scenario ->
            scenario.open(ScreenMode.Voters)
            compose.clickOn("Wagholi Ward 3")
            lateinit var vm: AppViewModel
            // The view model is fetched once on the main thread and then used from the test
            // thread.
            scenario.onActivity { vm = it.vm }
            openVoter(vm, voter)
            test(scenario, vm)
        }
    }

    /** Searches the open list for a voter and opens its slip. */
    private fun openVoter(vm: AppViewModel, voter: String) {
        // The search field's text is replaced with the lowercase name, so the search must match
        // regardless of case.
        compose.waitForNode(hasSetTextAction()).performTextReplacement(voter.lowercase())
        // Waits for a count of one, written in the app's digits, so that exactly one row can match
        // the click below.
        compose.waitForText("${NumberFormat.getIntegerInstance(Locale.forLanguageTag(vm.language)).format(1)} ${text(R.string.voters)}")
        compose.clickOn(voter)
        compose.clickOn(text(R.string.slip))
    }

    /** The newest slip the app has drawn, once it is drawn in color (its header's start). */
    private fun slipIn(vm: AppViewModel, color: String): File {
        var drawn: File? = null
        compose.waitUntil(15_000) {
            compose.waitForIdle()
            // Each poll idles Compose, then takes the most recently modified file in the slip
            // cache and keeps it only if it decodes to a matching bitmap; a half-written file or
            // an older colour gives null and the wait goes on, for at most 15 s.
            drawn = vm.repository.slipCache.directory.listFiles()?.maxByOrNull { it.lastModified() }?.takeIf { isIn(it.readBytes().let { bytes -> BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }, color) }
            drawn != null
        }
        // The preview must also be on screen, not only the file on disk.
        compose.waitForNode(hasContentDescription(text(R.string.parchi_preview_alt)))
        return drawn!!
    }

    private fun isIn(slip: Bitmap?, color: String): Boolean {
        // Only a bitmap 1080 pixels wide is read, at pixel (100, 40); a null or differently sized
        // bitmap counts as no match.
        val pixel = slip?.takeIf { it.width == 1080 }?.getPixel(100, 40) ?: return false
        val expected = Color.parseColor(color)
        // Shifting the ARGB int by 16, 8 and 0 compares red, green and blue, ignoring alpha; each
        // channel may differ by at most 23. For #1e40af, red is 0x1e = 30, so a drawn red of 45
        // passes and one of 60 fails.
        return listOf(16, 8, 0).all { Math.abs((pixel shr it and 255) - (expected shr it and 255)) < 24 }
    }

    /**
     * Limited to nodes inside a dialog, because the same label also sits on the screen's own
     * button.
     */
    private fun confirm(label: Int) = compose.waitForNode(hasText(text(label)) and hasClickAction() and hasAnyAncestor(isDialog())).performClick()

    /**
     * The time as the details screen is expected to show it: medium length, the app's language,
     * the device's zone.
     */
    private fun sharedTime(vm: AppViewModel, sharedAt: Long) = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)
        .withLocale(Locale.forLanguageTag(vm.language)).withZone(ZoneId.systemDefault()).format(Instant.ofEpochMilli(sharedAt))

    @Test
    fun slipIsDrawnInAColourSavedSharedOnWhatsAppAndMarkedShared() = openSlip("Pooja Deshmukh") { scenario, vm ->
        slipIn(vm, "#1e40af")
        // After the first draw in the default colour, a swatch is found by its hex as content
        // description and clicked.
        compose.waitForNode(hasContentDescription("#047857") and hasClickAction()).performClick()
        slipIn(vm, "#047857")
        // A five-digit hex must be refused with a message; replace clears the field first, so the
        // field holds exactly this text.
        compose.typeInto(text(R.string.parchi_color_hex), "#12345", replace = true)
        compose.waitForText(text(R.string.parchi_color_invalid))
        compose.typeInto(text(R.string.parchi_color_hex), "#B91C1C", replace = true)
        // The uppercase input is matched in lowercase, since parseColor accepts either case.
        val drawn = slipIn(vm, "#b91c1c")

        // Saved to the document the user picks.
        val document = Uri.parse("content://documents/voter-slip.png")
        val saved = ByteArrayOutputStream()
        compose.clickOn(text(R.string.parchi_download))
        scenario.onActivity {
            // Takes the picker request, registers the stream that the shadow resolver hands out
            // for the document, then answers the request as if the user had picked that document.
            val pick = shadowOf(it).nextStartedActivityForResult
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.intent.action)
            shadowOf(it.contentResolver).registerOutputStream(document, saved)
            shadowOf(it).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(document))
        }
        // Done once the written bytes decode to a slip in the chosen colour.
        compose.waitUntil(10_000) { compose.waitForIdle(); saved.size() > 0 && isIn(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()), "#b91c1c") }
        // The message that says so takes the touches meant for the buttons under it until it goes.
        compose.waitForText(text(R.string.saved))
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text(R.string.saved))).fetchSemanticsNodes().isEmpty() }

        // Shared to WhatsApp with the PNG and the voter's number.
        compose.clickOn(text(R.string.parchi_share))
        var share: Intent? = null
        compose.waitUntil(10_000) {
            compose.waitForIdle()
            // Drains started activities until a SEND appears; anything else in the queue is
            // discarded.
            share = generateSequence { shadowOf(standIn.app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_SEND }
            share != null
        }
        assertEquals("com.whatsapp", share!!.`package`)
        // The jid extra carries the voter's number in the form seeded for this voter.
        assertEquals("919876500004@s.whatsapp.net", share!!.getStringExtra("jid"))
        val image = share!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The image goes out through the app's file provider authority and names the same file
        // that slipIn found.
        assertEquals("com.digitalprachar.app.files", image.authority)
        assertEquals(drawn.name, image.lastPathSegment)

        // Marked shared after the confirmation; the stand-in and the voter's details show it with its time.
        compose.clickOn(text(R.string.slip_mark_shared))
        compose.waitForNode(hasText(text(R.string.slip_confirm_sent), substring = true))
        // The dialog only asks for confirmation; until it is confirmed the voter stays unshared.
        assertEquals(false, vm.selectedVoter!!.slipShared)
        confirm(R.string.slip_mark_shared)
        compose.waitForText(text(R.string.slip_undo))
        // Read back through the repository, not from the screen's state.
        val stored = runBlocking { vm.repository.voter("v-004") }
        assertEquals(true, stored.slipShared)
        scenario.onActivity { it.vm.goBack() }
        // Back on the details, the shared time is shown from the stored timestamp.
        compose.waitForText(sharedTime(vm, stored.slipSharedAt))
        compose.waitForText(text(R.string.slip_shared))

        // Undone.
        compose.clickOn(text(R.string.slip))
        // Reopening draws the slip in the default colour again, so slipIn only passes on a
        // default-coloured file.
        slipIn(vm, "#1e40af")
        compose.clickOn(text(R.string.slip_undo))
        confirm(R.string.slip_undo)
        compose.waitForText(text(R.string.slip_mark_shared))
        // Undo must reach the stored voter as well.
        assertEquals(false, runBlocking { vm.repository.voter("v-004") }.slipShared)
    }

    @Test
    fun aShareStateChangedElsewhereIsReloadedAndAVoterWithoutAMobileIsAskedForOne() = openSlip("Suresh Gaikwad") { scenario, vm ->
        slipIn(vm, "#1e40af")
        compose.clickOn(text(R.string.slip_mark_shared))
        // Meanwhile the slip is marked shared elsewhere: the server answers 409, the slip is read again.
        runBlocking { vm.repository.setSlipShared(vm.selectedVoter!!, true) }
        // Confirming after the change above sends a request based on the voter as it was before
        // that change.
        confirm(R.string.slip_mark_shared)
        compose.waitForText(text(R.string.slip_conflict))
        compose.waitForText(text(R.string.slip_undo))
        // The reloaded voter shows as shared although this attempt failed.
        assertEquals(true, vm.selectedVoter!!.slipShared)

        // Two steps back leave the slip and the voter, so that the list's search can be used
        // again.
        scenario.onActivity { it.vm.goBack(); it.vm.goBack() }
        openVoter(vm, "Sneha Kulkarni")
        compose.waitForText(text(R.string.parchi_phone_required))
        compose.clickOn(text(R.string.edit_contact))
        // The contact screen is recognised by the view model's mode, polled after each idle.
        compose.waitUntil(10_000) { compose.waitForIdle(); vm.screen == ScreenMode.Contact }
    }
}
