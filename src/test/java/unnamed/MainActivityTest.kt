/*
 * Launches MainActivity with Robolectric's native graphics and the compose rule, and covers the
 * first screen, session start, Account's screens, preferences, sign-out and the offline screen.
 * Most tests run through StandIn.launchAsAsha. The rest store a session first and launch the
 * activity themselves, which lets them check SharedPreferences or SessionStore after the activity
 * has closed. StandIn.pointAt moves the app between a dead port and the real server, and
 * Security's code is read back from the server through lastCode.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.digitalprachar.app.MainActivity
import com.digitalprachar.app.R
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.net.ServerSocket

/**
 * Jobs 1, 7, 8, 9, 10 and 12 through MainActivity against the stand-in: a new user sees
 * Landing (saved as a screenshot, the README's start command); a stored session opens Home with the
 * user's rolls, or Onboarding; Profile saves an edited name; Security changes the password and verifies the
 * saved mobile by a WhatsApp code; the chosen
 * theme and language are kept; Payments lists the account's records; signing out asks first and ends
 * on Landing; with the server out of reach the offline screen shows, and its retry works once it is back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h780dp")
class MainActivityTest {
    private val standIn = StandIn()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(compose)

    private fun text(id: Int) = standIn.text(id)

    /**
     * Every wait goes through the compose rule, so it is resolved against whatever the current
     * activity shows.
     */
    private fun waitForText(text: String) = compose.waitForText(text)

    @Test
    fun start() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitForText(text(R.string.get_started))
            compose.onNodeWithText(text(R.string.get_started)).assertExists()
            // The path comes from the screenshot system property, with target/screenshot.png when
            // it is unset.
            scenario.onActivity { screenshot(it, File(System.getProperty("screenshot", "target/screenshot.png"))) }
        }
    }

    @Test
    fun storedSessionOpensHomeOrOnboarding() {
        // The empty block only proves a stored session reaches Home; a second session is then
        // stored over it.
        standIn.launchAsAsha(compose) {}
        standIn.storeSession("ravi@example.org")
        // This account has no rolls, so the launch goes to Onboarding instead of Home.
        ActivityScenario.launch(MainActivity::class.java).use { waitForText(text(R.string.onboarding)) }
    }

    @Test
    fun paymentsListTheAccountsTransactions() {
        standIn.launchAsAsha(compose) { scenario ->
            scenario.open(ScreenMode.Account)
            compose.clickOn(text(R.string.transactions))
            waitForText("EVM practice link")
            waitForText("Voter slips")
        }
    }

    @Test
    fun profileSavesTheEditedName() {
        standIn.launchAsAsha(compose) { scenario ->
            scenario.open(ScreenMode.Account)
            compose.clickOn(text(R.string.profile))
            // replace = true clears the field's current value, so the name is exactly the typed
            // text.
            compose.typeInto(text(R.string.last_name), "Deshmukh", replace = true)
            compose.clickOn(text(R.string.save))
            waitForText(text(R.string.saved_real))
            // The save updates the in-memory session and returns to Account.
            scenario.onActivity { check(it.vm.session?.lastName == "Deshmukh" && it.vm.screen == ScreenMode.Account) }
            scenario.open(ScreenMode.Home)
            // Home's greeting picks up the new last name, so the edit is not held only on the
            // Profile screen.
            waitForText("Asha Deshmukh")
        }
    }

    @Test
    fun securityChangesThePassword() {
        standIn.launchAsAsha(compose) { scenario ->
            scenario.open(ScreenMode.Security)
            // The current password must be the seeded one for the change to be saved.
            compose.typeInto(text(R.string.current_password), "Campaign@123", replace = true)
            compose.typeInto(text(R.string.password), "Changed@789", replace = true)
            compose.typeInto(text(R.string.confirm_password), "Changed@789", replace = true)
            compose.clickOn(text(R.string.save))
            waitForText(text(R.string.password_saved_real))
        }
    }

    @Test
    fun securityVerifiesTheSavedMobileByCode() {
        standIn.launchAsAsha(compose) { scenario ->
            scenario.open(ScreenMode.Security)
            // SMS is not configured in the seed: its option is off, and a send on it is refused.
            waitForText(text(R.string.otp_channel_unavailable))
            // settle lets the screen's pending work finish before the action runs. The SMS send is
            // then called directly because its option is disabled on screen.
            scenario.onActivity { it.vm.settle(); SendOtpAction(it.vm, OtpChannel.Sms, 0).invoke() }
            waitForText(text(R.string.otp_channel_not_configured))
            compose.clickOn(text(R.string.otp_send))
            waitForText(text(R.string.otp_verify_mobile))
            // The code is read from the server under the saved mobile and the mobile_verification
            // purpose.
            val code = standIn.server.lastCode("9876543210", "mobile_verification")
            // With SMS off, the button's send went over WhatsApp.
            scenario.onActivity { check(it.vm.accountOtp?.channel == OtpChannel.WhatsApp) }
            // Resending waits a minute: the button is off, and a resend asked now is refused.
            compose.onNode(hasText(text(R.string.otp_resend_countdown), substring = true) and hasClickAction()).assertIsNotEnabled()
            // Calling resend directly gets past the disabled button, so the refusal must come from
            // the view model.
            scenario.onActivity { it.vm.settle(); it.vm.resendMobileOtp() }
            waitForText(text(R.string.otp_wait))
            // The requested-code message must clear first, or it would take the clicks meant for
            // the buttons below it.
            messageGone(R.string.otp_requested)
            // The wrong code is whichever of two fixed codes differs from the real one, so it can
            // never match by chance.
            compose.typeInto(text(R.string.otp), if (code == "000000") "111111" else "000000")
            compose.clickOn(text(R.string.otp_verify_mobile))
            waitForText(text(R.string.invalid_otp))
            // replace = true clears the wrong code, so only the real one is sent.
            compose.typeInto(text(R.string.otp), code, replace = true)
            compose.clickOn(text(R.string.otp_verify_mobile))
            waitForText(text(R.string.otp_mobile_verified))
            waitForText(text(R.string.otp_verified))
        }
    }

    /** Waits until the message at the bottom, which takes the touches meant for the buttons under it, has gone. */
    private fun messageGone(message: Int) = compose.waitUntil(10_000) { compose.onAllNodes(hasText(text(message))).fetchSemanticsNodes().isEmpty() }

    @Test
    fun signOutAsksFirstThenShowsLanding() {
        standIn.launchAsAsha(compose) { scenario ->
            scenario.open(ScreenMode.Account)
            compose.clickOn(text(R.string.logout))
            waitForText(text(R.string.sign_out_confirm))
            // Logout shows on both the Account button and the dialog; the last match is taken as
            // the dialog's confirm button.
            compose.onAllNodes(hasText(text(R.string.logout)) and hasClickAction()).onLast().performClick()
            waitForText(text(R.string.get_started))
        }
        // Read after the activity has closed: signing out removed the stored session, not only the
        // screen.
        check(SessionStore(standIn.app).getStoredSession() == null)
    }

    /**
     * Marathi for a new user; हिन्दी relabels the tab bar, the title and the options at once and is kept over a restart;
     * English brings the English texts back. text() follows the stored language, so each set is read after its choice.
     */
    @Test
    fun preferencesKeepTheChosenThemeAndLanguage() {
        standIn.storeSession("asha@example.org")
        val labels = listOf(R.string.home, R.string.account, R.string.preferences, R.string.system)
        val marathi = labels.map(::text)
        lateinit var hindi: List<String>
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitForText("Wagholi Ward 3")
            // Waiting for Home first makes sure the session has loaded before Preferences opens.
            scenario.open(ScreenMode.Preferences, false)
            marathi.forEach(::waitForText)
            compose.clickOn(text(R.string.dark))
            compose.clickOn(text(R.string.language_hi))
            // Read after the click, since text() now resolves in the newly stored language.
            hindi = labels.map(::text)
            relabelled(marathi, hindi)
        }
        // The activity has closed here, so what is read is what was written to disk.
        val prefs = standIn.app.getSharedPreferences("digital_prachar_display", android.content.Context.MODE_PRIVATE)
        check(prefs.getString("appearance", null) == "dark") { "appearance " + prefs.getString("appearance", null) }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitForText("Wagholi Ward 3")
            scenario.open(ScreenMode.Preferences, false)
            hindi.forEach(::waitForText)
            compose.clickOn(text(R.string.language_en))
            relabelled(hindi, labels.map(::text))
        }
        check(prefs.getString("language", null) == "en") { "language " + prefs.getString("language", null) }
    }

    /** The new texts show and none of the old ones is left. */
    private fun relabelled(old: List<String>, new: List<String>) {
        new.forEach(::waitForText)
        // Counting zero nodes per old label shows that nothing kept the old language.
        old.forEach { compose.onAllNodesWithText(it).assertCountEquals(0) }
    }

    @Test
    fun offlineRetryWorksOnceTheServerIsBack() {
        standIn.storeSession("asha@example.org")
        // The free port is closed before launch, so the first load fails and shows the offline
        // screen.
        standIn.pointAt(ServerSocket(0).use { it.localPort })
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText(text(R.string.offline))
            // The real server's port is restored before Retry, so the retry alone loads Home.
            standIn.pointAt(standIn.server.port())
            compose.clickOn(text(R.string.retry))
            waitForText("Wagholi Ward 3")
        }
    }

    /** The window as drawn (Robolectric's native graphics), as a PNG. */
    private fun screenshot(activity: MainActivity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Stays -1 until the copy's callback runs, so a callback that never ran also fails the
        // check.
        var result = -1
        // The callback is posted to the main looper, which Robolectric pauses, so it has not run
        // yet.
        PixelCopy.request(activity.window, bitmap, { result = it }, Handler(Looper.getMainLooper()))
        // Running the main looper's queued tasks delivers the callback and sets result.
        shadowOf(Looper.getMainLooper()).idle()
        check(result == PixelCopy.SUCCESS) { "PixelCopy failed: $result" }
        // Creates missing folders; parentFile is null for a bare file name, in which case nothing
        // is created.
        file.parentFile?.mkdirs()
        // The quality 100 has no effect, since PNG is lossless.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
