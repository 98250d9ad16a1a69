package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.digitalprachar.stubs.StandInServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * For one test: the keystore stand-in, the stand-in server on a free port, and the app pointed at it; or,
 * with -Dapi.url (the README's start command), the app pointed at a stand-in that is already running.
 */
class StandIn : ExternalResource() {
    lateinit var server: StandInServer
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
        server = StandInServer.start(0, Paths.get("../stubs/seed.json"))
        pointAt(server.port())
    }

    /** Points the app at a port of this machine (the stand-in's, or one where nothing listens). */
    fun pointAt(port: Int) = setApiUrl("http://127.0.0.1:$port/api/")

    private fun setApiUrl(url: String) {
        app.getSharedPreferences("digital_prachar_display", Context.MODE_PRIVATE).edit().putString("api_url", url).commit()
    }

    override fun after() {
        if (::server.isInitialized) server.stop()
    }
}

/** Runs the main looper until the view model is no longer busy, at most 10 s. */
fun AppViewModel.settle() {
    val deadline = System.currentTimeMillis() + 10_000
    do {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    } while (isBusy && System.currentTimeMillis() < deadline)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Waits up to 10 s for a node with this text. */
fun ComposeTestRule.waitForText(text: String) = waitUntil(10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
