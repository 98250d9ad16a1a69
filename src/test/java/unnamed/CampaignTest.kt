/*
 * Tests the campaign profile form end to end through MainActivity. The first test opens the
 * profile from Account. It checks that Save is refused while the name is empty or the colour hex
 * is malformed, feeds a PNG through the system content picker, saves, and reopens to see
 * normalised values. The second test starts from Home's setup prompt for a user without a profile.
 * It saves, changes the profile through the repository, and expects the form's next save to be
 * refused as a conflict that a reload resolves. Native graphics mode lets Bitmap.compress produce
 * real PNG bytes.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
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
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Job 21 through MainActivity against the stand-in: the campaign profile opened from Account, edited (name, colour,
 * language, a photo from the system picker), refused by the form's rule, saved and shown again; Home's setup prompt for
 * a profile never saved, and a save against a version changed elsewhere.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp")
class CampaignTest {
    private val standIn = StandIn()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(compose)

    private fun text(id: Int) = standIn.text(id)

    /**
     * Stores a session for the email before launch, so MainActivity opens signed in. The test gets
     * the scenario and the view model, and use closes the scenario afterwards.
     */
    private fun signedIn(email: String, test: (ActivityScenario<MainActivity>, AppViewModel) -> Unit) {
        standIn.storeSession(email)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var vm: AppViewModel
            // onActivity sets vm before test runs; reading the lateinit earlier would throw.
            scenario.onActivity { vm = it.vm }
            test(scenario, vm)
        }
    }

    /**
     * Only the clickable Save node is matched, so other text reading Save does not count; it must
     * be disabled.
     */
    private fun saveIsRefused() = compose.waitForNode(hasText(text(R.string.save)) and hasClickAction()).assertIsNotEnabled()

    @Test
    fun profileIsEditedWithAPhotoSavedAndShownAgain() = signedIn("asha@example.org") { scenario, vm ->
        compose.waitForText("Wagholi Ward 3")
        scenario.open(ScreenMode.Account)
        compose.clickOn(text(R.string.campaign_title))
        compose.waitForText("Asha Patil for Wagholi")
        // Clearing the name alone must disable Save.
        compose.typeInto(text(R.string.campaign_name), "", replace = true)
        saveIsRefused()
        compose.typeInto(text(R.string.campaign_name), "Asha Tai for Wagholi", replace = true)
        // Five hex digits are malformed, so the colour error appears and Save stays disabled.
        compose.typeInto(text(R.string.parchi_color_hex), "#12345", replace = true)
        compose.waitForText(text(R.string.parchi_color_invalid))
        saveIsRefused()
        compose.typeInto(text(R.string.parchi_color_hex), "#B91C1C", replace = true)
        compose.clickOn(text(R.string.language_en))

        // The photo, from a document picked in the system picker.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val document = Uri.parse("content://documents/photo.png")
        compose.clickOn(text(R.string.campaign_choose_image))
        scenario.onActivity {
            // The click must have started a GET_CONTENT intent for result. The stream is
            // registered before the result is delivered, so the app can read the bytes at the
            // document Uri.
            val pick = shadowOf(it).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(it.contentResolver).registerInputStream(document, ByteArrayInputStream(png))
            shadowOf(it).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(document))
        }
        compose.waitForNode(hasContentDescription(text(R.string.campaign_photo)))
        compose.clickOn(text(R.string.save))
        compose.waitForText(text(R.string.campaign_saved))

        // goBack leaves the form, so opening it again shows the profile as saved rather than the
        // fields still being edited.
        scenario.onActivity { it.vm.goBack() }
        compose.clickOn(text(R.string.campaign_title))
        compose.waitForText("Asha Tai for Wagholi")
        // The colour typed as uppercase comes back lowercase, as normalizeHexColor gives it.
        compose.waitForText("#b91c1c")
        compose.waitForNode(hasContentDescription(text(R.string.campaign_photo)))
        val shown = vm.campaign.profile!!
        // The expected language is en, the version is 4, and the image is a PNG data URL of
        // exactly the bytes picked.
        assertEquals(listOf("en", 4L, "data:image/png;base64," + java.util.Base64.getEncoder().encodeToString(png)), listOf(shown.language, shown.version, shown.image))
    }

    @Test
    fun homeAsksForAProfileAndASaveAgainstAChangedVersionIsAConflict() = signedIn("kavita@example.org") { _, vm ->
        compose.waitForText(text(R.string.campaign_prompt))
        compose.clickOn(text(R.string.campaign_setup))
        compose.typeInto(text(R.string.campaign_name), "Kavita Shinde for Kothrud")
        compose.typeInto(text(R.string.campaign_symbol_label), "Circle")
        compose.clickOn(text(R.string.save))
        compose.waitForText(text(R.string.campaign_saved))

        // Meanwhile the profile is saved elsewhere: this save is refused with campaign_conflict, and reload shows theirs.
        runBlocking { vm.repository.saveCampaignProfile(vm.campaign.profile!!.copy(title = "Kothrud campaign")) }
        compose.typeInto(text(R.string.campaign_name), "Kavita for Kothrud", replace = true)
        compose.clickOn(text(R.string.save))
        compose.waitForText(text(R.string.campaign_conflict))
        compose.clickOn(text(R.string.campaign_reload))
        // Reload must replace the form's values with the title saved outside it.
        compose.waitForText("Kothrud campaign")
    }
}
