/*
 * Drives sign-up and login codes through an AppViewModel built on StandIn's application. Each step
 * runs inside runBusy, and settle is called before the error, screen or status is read. The right
 * codes come from the server's lastCode under a purpose, signup or login.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
/** The OTP rules of sign-up and sign-in through the view model against the stand-in. */
class OtpFlowTest {
    @get:Rule
    val standIn = StandIn()
    private val server get() = standIn.server
    private val app get() = standIn.app

    @Test
    fun signUpCodeIsCheckedThenLoginIsNext() {
        val vm = AppViewModel(app)
        // The address has spaces and capitals, and the code below is read under the trimmed
        // lower-case form, so sign-up normalises it.
        vm.runBusy { signUpWithEmail(" New@Example.org ", vm, "Meera", "Patil", "9876500011", "Secret@123") }
        vm.settle()
        assertNull(vm.errorCode)
        assertEquals(ScreenMode.Otp, vm.screen)
        vm.runBusy { verifyOtp(vm, "000000") }
        vm.settle()
        // A wrong code keeps the user on Otp and sets invalid_otp.
        assertEquals("invalid_otp", vm.errorCode)
        assertEquals(ScreenMode.Otp, vm.screen)
        vm.runBusy { verifyOtp(vm, server.lastCode("new@example.org", "signup")) }
        vm.settle()
        assertNull(vm.errorCode)
        assertEquals(ScreenMode.Login, vm.screen)
        // Sign-up does not sign in: it ends on Login with a status telling the user to log in.
        assertEquals("signup_login_next", vm.statusMessage)
    }

    @Test
    fun loginCodeSignsInAndResendWaitsAMinute() {
        val vm = AppViewModel(app)
        vm.runBusy {
            val sentAt = System.currentTimeMillis()
            // Login asks the repository for a code directly and records it with onOtpSent, using
            // the send time as the base for the resend wait.
            vm.onOtpSent("login", "ravi@example.org", vm.repository.requestLoginOtp("ravi@example.org", "Campaign@123", OtpChannel.Email), sentAt)
        }
        vm.settle()
        assertEquals(ScreenMode.Otp, vm.screen)
        // A resend right after sending is refused with otp_wait, because the minute has not
        // passed.
        vm.runBusy { OtpResendAction(vm, 1).invoke() }
        vm.settle()
        assertEquals("otp_wait", vm.errorCode)
        vm.runBusy { verifyOtp(vm, server.lastCode("ravi@example.org", "login")) }
        vm.settle()
        assertNull(vm.errorCode)
        // This account has no rolls, so a correct login code leads to Onboarding.
        assertEquals(ScreenMode.Onboarding, vm.screen)
    }
}
