package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.digitalprachar.stubs.StandInServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Job 1 through the view model: a fresh install shows Landing; a stored session is restored. */
@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {
    private lateinit var server: StandInServer
    private lateinit var app: Application

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        server = StandInServer.start(0, Paths.get("../stubs/seed.json"))
        app = ApplicationProvider.getApplicationContext()
        app.getSharedPreferences("digital_prachar_display", Context.MODE_PRIVATE).edit()
            .putString("api_url", "http://127.0.0.1:${server.port()}/api/").commit()
    }

    @After
    fun stop() = server.stop()

    private fun AppViewModel.settle() {
        val deadline = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (isBusy && System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun freshInstallShowsLanding() {
        val vm = AppViewModel(app)
        vm.settle()
        assertEquals(ScreenMode.Landing, vm.screen)
        assertNull(vm.errorCode)
        assertNull(vm.session)
    }

    @Test
    fun storedSessionOpensHomeWithTheUsersRolls() {
        val tokens = JSONObject(server.issueSession("asha@example.org"))
        SessionStore(app).saveSession(AuthSession(tokens.getString("accessToken"), tokens.getString("refreshToken")))
        val vm = AppViewModel(app)
        vm.settle()
        assertNull(vm.errorCode)
        assertEquals(ScreenMode.Home, vm.screen)
        assertEquals(listOf("r-201", "r-202"), vm.rolls.map { it.id })
    }

    @Test
    fun signOutForgetsTheSessionAcrossRestarts() {
        val tokens = JSONObject(server.issueSession("asha@example.org"))
        SessionStore(app).saveSession(AuthSession(tokens.getString("accessToken"), tokens.getString("refreshToken")))
        val vm = AppViewModel(app)
        vm.settle()
        ScreenNavigationAction(vm, 0.toByte()).invoke()
        vm.settle()
        assertEquals(ScreenMode.Landing, vm.screen)
        assertNull(vm.session)
        assertNull(SessionStore(app).loadSession())
        val restarted = AppViewModel(app)
        restarted.settle()
        assertEquals(ScreenMode.Landing, restarted.screen)
    }
}
