package unnamed

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1 through the view model: a fresh install shows Landing; a stored session is restored. */
@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {
    @get:Rule
    val standIn = StandIn()
    private val server get() = standIn.server
    private val app get() = standIn.app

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
