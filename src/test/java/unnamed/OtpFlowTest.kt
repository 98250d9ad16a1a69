package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.digitalprachar.stubs.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
/** The OTP rules of sign-up and sign-in (jobs 2, 3) through the view model against the stand-in. */
class OtpFlowTest {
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
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } while (isBusy && System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signUpCodeIsCheckedThenLoginIsNext() {
        val vm = AppViewModel(app)
        vm.runBusy { signUpWithEmail(" New@Example.org ", vm, "Meera", "Patil", "9876500011", "Secret@123") }
        vm.settle()
        assertNull(vm.errorCode)
        assertEquals(ScreenMode.Otp, vm.screen)
        vm.runBusy { verifyOtp(vm, "000000") }
        vm.settle()
        assertEquals("invalid_otp", vm.errorCode)
        assertEquals(ScreenMode.Otp, vm.screen)
        vm.runBusy { verifyOtp(vm, server.lastCode("new@example.org", "signup")) }
        vm.settle()
        assertNull(vm.errorCode)
        assertEquals(ScreenMode.Login, vm.screen)
        assertEquals("signup_login_next", vm.statusMessage)
    }

    @Test
    fun loginCodeSignsInAndResendWaitsAMinute() {
        val vm = AppViewModel(app)
        vm.runBusy {
            val sentAt = System.currentTimeMillis()
            vm.onOtpSent("login", "ravi@example.org", vm.repository.requestLoginOtp("ravi@example.org", "Campaign@123", OtpChannel.Email), sentAt)
        }
        vm.settle()
        assertEquals(ScreenMode.Otp, vm.screen)
        vm.runBusy { OtpResendAction(vm, 1).invoke() }
        vm.settle()
        assertEquals("otp_wait", vm.errorCode)
        vm.runBusy { verifyOtp(vm, server.lastCode("ravi@example.org", "login")) }
        vm.settle()
        assertNull(vm.errorCode)
        assertEquals(ScreenMode.Onboarding, vm.screen)
    }
}
