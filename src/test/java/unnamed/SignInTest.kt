/*
 * Drives the sign-in, sign-up, Google link, password reset and onboarding flows of MainActivity
 * end to end under Robolectric, against the server that StandIn starts for each test. Every test
 * launches the activity and moves between screens by waiting for a text and clicking labelled
 * nodes, using the helpers in StandIn.kt. Codes that the app would send by email or text are read
 * straight from the server with lastCode, keyed by address and purpose. Labels come from
 * StandIn.text so they match the app's stored language. The rule chain must start StandIn before
 * the Compose rule, so the app is pointed at the server before any activity exists.
 */
package unnamed

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.platform.app.InstrumentationRegistry
import com.digitalprachar.app.MainActivity
import com.digitalprachar.app.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/**
 * Jobs 2, 3, 4, 5 and 6 through MainActivity against the stand-in: sign up, confirm with the emailed code
 * and land on Login; sign in with email, password and the code, and Home shows the user's lists; sign in
 * with Google through the browser and the app's link, which a used code does not; a
 * forgotten password is reset with the emailed code, and the new one signs in; a new
 * account's onboarding verifies its mobile by code, saves the address and opens Home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h780dp")
class SignInTest {
    /**
     * Its before runs ahead of the Compose rule and its after runs behind it, through the chain
     * below; its server is created only in before.
     */
    private val standIn = StandIn()
    /**
     * An empty rule does not start an activity itself; it attaches to whichever one
     * ActivityScenario launches.
     */
    private val compose = createEmptyComposeRule()

    /**
     * outerRule makes StandIn.before run first and StandIn.after run last, so the server and API
     * URL exist for the whole Compose test and the main looper is drained after Compose has
     * finished.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(compose)

    /**
     * Resolves a string resource in the language the app shows, which is Marathi unless another
     * language is stored, so literal English labels would not match.
     */
    private fun text(id: Int) = standIn.text(id)

    private fun waitForText(text: String) = compose.waitForText(text)

    private fun click(text: String) = compose.clickOn(text)

    /** Waits until the message at the bottom (shown already), which covers the buttons under it, has gone. */
    private fun messageGone(message: Int) {
        // Polls for up to 10 s until no node carries the message's text, then idles Compose so the
        // next click reaches the buttons beneath.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text(message))).fetchSemanticsNodes().isEmpty() }
        compose.waitForIdle()
    }

    /**
     * Finds an enabled text field by its label's text and appends value to it; any existing text
     * is not cleared.
     */
    private fun type(label: Int, value: String) = compose.typeInto(text(label), value)

    @Test
    fun signInWithPasswordAndEmailedCode() {
        // use closes the scenario, and with it the activity, when the block ends, even after a
        // failed assertion.
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText(text(R.string.get_started))
            click(text(R.string.get_started))
            waitForText(text(R.string.login_title))
            type(R.string.email, "asha@example.org")
            type(R.string.password, "Campaign@123")
            click(text(R.string.otp_send))
            waitForText(text(R.string.otp))
            // The code is read from the server by email and purpose, so no inbox is needed.
            type(R.string.otp, standIn.server.lastCode("asha@example.org", "login"))
            click(text(R.string.verify))
            // The list name is shown only once Home has loaded the user's lists, so its appearance
            // ends the sign-in check.
            waitForText("Wagholi Ward 3")
        }
    }

    @Test
    fun googleSignInComesBackByTheDeepLink() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            click(text(R.string.get_started))
            click(text(R.string.google))
            // The Custom Tab opens the stand-in's start page, which sends the browser on to the app's link.
            val browser = shadowOf(standIn.app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser.action)
            // The started activity must be a VIEW of the server's Google start URL on the port
            // chosen in StandIn.before.
            assertEquals("http://127.0.0.1:${standIn.server.port()}/api/auth/google/start", browser.dataString)
            // Fetches that page over real HTTP and takes the first app link whose code is made of
            // word characters or dashes; !! fails the test if the page holds none.
            val link = Intent(Intent.ACTION_VIEW, Uri.parse(Regex("digitalprachar://auth/google\\?code=[\\w-]+").find(URL(browser.dataString).readText())!!.value))
            // Checks that the package manager routes such a browsable link to MainActivity, before
            // the test hands the link to the activity directly.
            assertEquals(MainActivity::class.java.name, standIn.app.packageManager.resolveActivity(link.addCategory(Intent.CATEGORY_BROWSABLE), 0)!!.activityInfo.name)
            // The link arrives twice: the second, held while the first signs in, is taken up afterwards and refused.
            val deliver = { scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, link) } }
            // Both deliveries run back to back on the main thread: the first signs in, and the
            // second carries the same code once more.
            deliver()
            deliver()
            waitForText("Wagholi Ward 3")
            waitForText("Google sign-in failed")
            // After logout the Login screen is opened, so the third delivery of the used code is
            // tried from a signed-out state.
            scenario.onActivity { it.vm.logout() }
            scenario.open(ScreenMode.Login)
            deliver()
            waitForText("Google sign-in failed")
            // A refused link must leave the user on Login with no session.
            scenario.onActivity { assertEquals(ScreenMode.Login, it.vm.screen); assertEquals(null, it.vm.session) }
        }
    }

    @Test
    fun signUpIsConfirmedByTheEmailedCode() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText(text(R.string.get_started))
            click(text(R.string.get_started))
            // The sign-up link's text is the two strings joined by two spaces.
            click(text(R.string.no_account) + "  " + text(R.string.signup))
            waitForText(text(R.string.signup_sub))
            // The picker's note, and the reason on the WhatsApp and SMS options.
            compose.waitUntil(10_000) { compose.onAllNodesWithText(text(R.string.otp_signup_email_required)).fetchSemanticsNodes().size == 3 }
            type(R.string.first_name, "Meera")
            type(R.string.last_name, "Patil")
            type(R.string.email, "meera@example.org")
            type(R.string.mobile, "9876500011")
            type(R.string.password, "Secret@123")
            type(R.string.confirm_password, "Secret@123")
            click(text(R.string.send_code))
            waitForText(text(R.string.otp))
            type(R.string.otp, standIn.server.lastCode("meera@example.org", "signup"))
            click(text(R.string.verify))
            // Sign-up does not sign in; the flow ends on the text that sends the user on to Login.
            waitForText(text(R.string.signup_login_next))
        }
    }

    @Test
    fun onboardingVerifiesTheMobileThenOpensHome() {
        // A stored session skips Login; this seeded account's start lands on onboarding, which
        // first asks for the mobile to be verified.
        standIn.storeSession("ravi@example.org")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitForText(text(R.string.onboarding_mobile_required))
            type(R.string.state, "Maharashtra")
            type(R.string.district, "Pune")
            type(R.string.taluka, "Haveli")
            type(R.string.city, "Wagholi")
            type(R.string.pin, "412207")
            click(text(R.string.send_code))
            waitForText(text(R.string.otp))
            // This code is keyed by the mobile number rather than the email, with the
            // mobile_verification purpose.
            type(R.string.otp, standIn.server.lastCode("9823456789", "mobile_verification"))
            click(text(R.string.verify))
            waitForText(text(R.string.onboarding_mobile_ready))
            waitForText(text(R.string.otp_mobile_verified))
            // The confirmation message covers the Save button until it goes, so the click waits
            // for it.
            messageGone(R.string.otp_mobile_verified)
            click(text(R.string.save))
            // Each poll reads the view model's screen inside onActivity, on the main thread, until
            // it becomes Home or 10 s pass.
            compose.waitUntil(10_000) { var screen: ScreenMode? = null; scenario.onActivity { screen = it.vm.screen }; screen == ScreenMode.Home }
            // The stored session must now report onboarded.
            scenario.onActivity { assertEquals(true, it.vm.session?.onboarded) }
        }
    }

    @Test
    fun forgottenPasswordIsResetByTheEmailedCode() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText(text(R.string.get_started))
            click(text(R.string.get_started))
            click(text(R.string.forgot))
            waitForText(text(R.string.forgot_title))
            type(R.string.email, "asha@example.org")
            click(text(R.string.otp_send))
            // The reset form is recognised by its new-password field, which appears once a code
            // has been sent.
            waitForText(text(R.string.new_password))
            type(R.string.otp, standIn.server.lastCode("asha@example.org", "reset"))
            type(R.string.new_password, "Changed@456")
            type(R.string.confirm_password, "Changed@456")
            click(text(R.string.reset_password))
            waitForText(text(R.string.login_title))
            waitForText(text(R.string.password_saved_real))
            // The saved message covers the Login fields until it goes.
            messageGone(R.string.password_saved_real)
            type(R.string.email, "asha@example.org")
            type(R.string.password, "Changed@456")
            click(text(R.string.otp_send))
            // Reaching the code field after sending with the new password is the test's pass
            // condition.
            waitForText(text(R.string.otp))
        }
    }
}
