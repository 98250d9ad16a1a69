/*
 * Shared test plumbing: a JUnit rule that gives each test a fresh app setup and server, plus the
 * Compose helpers every test uses. before resets a static factory and installs the keystore
 * replacement. It then either points the app at an API URL passed as a system property, or starts
 * the server on a free port and stores its address in the app's preferences. after drains the main
 * looper and stops the server. The text helpers read the language from the same preference file as
 * the app, and every wait helper holds off until the busy overlay's text is gone, because that
 * overlay takes all touches.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.digitalprachar.app.MainActivity
import com.digitalprachar.app.R
import com.digitalprachar.stubs.StandInServer
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.util.Locale

/**
 * For one test: the keystore stand-in, the stand-in server on a free port, and the app pointed at it; or,
 * with -Dapi.url (the README's start command), the app pointed at a stand-in that is already running.
 */
class StandIn : ExternalResource() {
    /**
     * Initialised only on the path that starts a server; after checks isInitialized before
     * stopping it.
     */
    lateinit var server: StandInServer
    /**
     * Read afresh on each access, so it is always the current test's Application.
     */
    val app: Application get() = ApplicationProvider.getApplicationContext()

    override fun before() {
        // The view-model factory keeps the first test's Application in a static; each test has its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        AndroidKeyStoreStandIn.install()
        val external = System.getProperty("api.url")
        if (external != null) {
            setApiUrl(external)
            return
        }
        // Port 0 lets the system choose a free port; the seed path is resolved against the
        // directory the tests run in.
        server = StandInServer.start(0, Paths.get("../stubs/seed.json"))
        pointAt(server.port())
    }

    fun text(id: Int) = appText(id)

    /** Stores a session of the seeded user, as signing in does, so that the app starts signed in; returns its access token. */
    fun storeSession(email: String): String {
        // Asks the server to issue tokens for the seeded email without a sign-in, then writes them
        // where the app reads its session at start.
        val tokens = JSONObject(server.issueSession(email))
        SessionStore(app).saveSession(AuthSession(tokens.getString("accessToken"), tokens.getString("refreshToken")))
        return tokens.getString("accessToken")
    }

    /** Starts the app signed in as the seeded user asha and runs test once Home shows her lists. */
    fun launchAsAsha(compose: ComposeTestRule, test: (ActivityScenario<MainActivity>) -> Unit) {
        storeSession("asha@example.org")
        // The session has to be stored before launch so the first screen is already signed in.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForText("Wagholi Ward 3")
            test(scenario)
        }
    }

    /** Points the app at a port of this machine (the stand-in's, or one where nothing listens). */
    fun pointAt(port: Int) = setApiUrl("http://127.0.0.1:$port/api/")

    private fun setApiUrl(url: String) {
        // commit writes synchronously, so the URL is in place before the activity is launched.
        app.getSharedPreferences("digital_prachar_display", Context.MODE_PRIVATE).edit().putString("api_url", url).commit()
    }

    override fun after() {
        // Runs what the test left on the main looper before Robolectric empties it: a dropped dispatch of Compose's UI
        // dispatcher (a view-model test's last state write) stops it for the sandbox's later tests, which never idle.
        shadowOf(Looper.getMainLooper()).idle()
        // With api.url set no server was started here, so there is none to stop.
        if (::server.isInitialized) server.stop()
    }
}

/** A text as the app shows it: in the stored language, Marathi for a new user (as AppViewModel reads it). */
fun appText(id: Int): String {
    val app: Application = ApplicationProvider.getApplicationContext()
    // Same file and key as the app; with no language stored, the default is mr.
    val language = app.getSharedPreferences("digital_prachar_display", Context.MODE_PRIVATE).getString("language", "mr")!!
    // Copies the configuration and swaps only its locale, so the text comes from the matching
    // resources while the app's own configuration stays unchanged.
    val configuration = android.content.res.Configuration(app.resources.configuration)
    configuration.setLocale(Locale.forLanguageTag(language))
    return app.createConfigurationContext(configuration).getString(id)
}

/** Lets the view model finish its task (a navigation asked while busy is dropped), then opens the screen. */
fun ActivityScenario<MainActivity>.open(target: ScreenMode, clearStack: Boolean = true) = onActivity {
    // settle runs first, because a navigation asked for while the view model is busy is dropped.
    it.vm.settle()
    it.vm.navigate(target, clearStack)
    // Fails at once, naming the screen actually shown, if the navigation did not take.
    check(it.vm.screen == target) { "still on ${it.vm.screen}" }
}

/** Runs the main looper until the view model is no longer busy, at most 10 s. */
fun AppViewModel.settle() {
    // Each turn idles the looper and sleeps 20 ms so background work can post its results; the
    // loop ends when isBusy clears or 10 s pass, and a timeout does not fail.
    val deadline = System.currentTimeMillis() + 10_000
    do {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    } while (isBusy && System.currentTimeMillis() < deadline)
    // One last idle handles whatever the final piece of work posted.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Waits up to 10 s for a node with this text. */
fun ComposeTestRule.waitForText(text: String) = waitUntil(10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

/**
 * Waits up to 10 s for a node that matches (the screen drawn, the button enabled) while the busy layer, which takes
 * every touch, is gone; then the first such node.
 */
fun ComposeTestRule.waitForNode(matcher: SemanticsMatcher): SemanticsNodeInteraction {
    val busy = appText(R.string.working)
    // Both conditions must hold in the same poll; after 10 s the wait's timeout fails the test.
    waitUntil(10_000) { onAllNodesWithText(busy).fetchSemanticsNodes().isEmpty() && onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
    return onAllNodes(matcher).onFirst()
}

/** Clicks the first enabled clickable node with this text, once it is there. */
fun ComposeTestRule.clickOn(label: String, substring: Boolean = false) =
    waitForNode(hasText(label, substring) and hasClickAction() and isEnabled()).performScrollTo().performClick()

/** Types into (or, with replace, replaces the text of) the enabled text field labelled so, once it is there. */
fun ComposeTestRule.typeInto(label: String, value: String, replace: Boolean = false) =
    waitForNode(hasText(label) and hasSetTextAction() and isEnabled()).performScrollTo().run {
        // The field is scrolled into view first; performTextInput adds to the existing text, while
        // performTextReplacement clears it first.
        if (replace) performTextReplacement(value) else performTextInput(value)
    }
