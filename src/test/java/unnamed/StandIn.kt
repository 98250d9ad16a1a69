package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.digitalprachar.stubs.StandInServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** For one test: the keystore stand-in, the stand-in server on a free port, and the app pointed at it. */
class StandIn : ExternalResource() {
    lateinit var server: StandInServer
    val app: Application get() = ApplicationProvider.getApplicationContext()

    override fun before() {
        AndroidKeyStoreStandIn.install()
        server = StandInServer.start(0, Paths.get("../stubs/seed.json"))
        app.getSharedPreferences("digital_prachar_display", Context.MODE_PRIVATE).edit()
            .putString("api_url", "http://127.0.0.1:${server.port()}/api/").commit()
    }

    override fun after() = server.stop()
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
