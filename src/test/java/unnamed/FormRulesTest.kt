/*
 * Calls the form actions FormValidator and SignupSubmitAction directly on an AppViewModel built on
 * StandIn's application, then reads errorCode, screen and statusMessage. check clears errorCode
 * before each call, so every result comes from that call alone. Going by the arguments, kind 2 is
 * the sign-in form (email, password, channel) and kind 1 is the reset form (code, new password,
 * confirmation). The last test links them: OtpResetAction sends a code, the server's lastCode
 * supplies it to the reset form, and the new password then passes sign-in.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sign-in, reset and sign-up forms' own checks (FormValidator, SignupSubmitAction), and a reset through them. */
@RunWith(RobolectricTestRunner::class)
class FormRulesTest {
    @get:Rule
    val standIn = StandIn()
    private val server get() = standIn.server
    private val app get() = standIn.app

    /**
     * Returns null when the form is accepted, otherwise the error code it set.
     */
    private fun check(vm: AppViewModel, kind: Int, first: Any?, second: Any?, third: Any?): String? {
        vm.errorCode = null
        // The three values are wrapped as Compose state, the form the action reads, and kind is
        // narrowed to a Byte.
        FormValidator(vm, mutableStateOf(first), mutableStateOf(second), mutableStateOf(third), kind.toByte()).invoke()
        // errorCode is read only after settle, so work the action started has finished by then.
        vm.settle()
        return vm.errorCode
    }

    @Test
    fun signInAndResetFormsRefuseBadInputBeforeAnyRequest() {
        val vm = AppViewModel(app)
        // Each line breaks one rule and keeps the rest valid, so the code shows which check fired:
        // an address with no domain.
        assertEquals("error_email", check(vm, 2, "asha@", "x", OtpChannel.Email))
        assertEquals("error_required", check(vm, 2, "asha@example.org", " ", OtpChannel.Email))
        // A five-digit code is refused even though both passwords are valid and match.
        assertEquals("error_otp", check(vm, 1, "12345", "Secret@123", "Secret@123"))
        // The two passwords match here, so the refusal comes from the password's own rule and not
        // from the mismatch check.
        assertEquals("error_password", check(vm, 1, "123456", "short", "short"))
        assertEquals("password_mismatch", check(vm, 1, "123456", "Secret@123", "Secret@124"))
        // None of the refusals navigated, which shows they were decided before any request.
        assertEquals(ScreenMode.Landing, vm.screen)
    }

    @Test
    fun signUpFormChecksPhoneAndConfirmation() {
        val vm = AppViewModel(app)
        fun submit(phone: String, confirm: String): String? {
            vm.errorCode = null
            // The cast narrows the inferred state type to MutableState<String>, the type the
            // action takes.
            val f = { v: String -> mutableStateOf(v) as MutableState<String> }
            SignupSubmitAction(vm, f("Meera"), f("Patil"), f("meera@example.org"), f(phone), f("Secret@123"), f(confirm)).invoke()
            return vm.errorCode
        }
        // A ten-digit number beginning with 5 is refused. The next case uses one beginning with 9,
        // so its failure can only come from the confirmation.
        assertEquals("error_phone", submit("5876543210", "Secret@123"))
        assertEquals("password_mismatch", submit("9876500011", "Secret@124"))
    }

    @Test
    fun resetWithTheEmailedCodeReturnsToLogin() {
        val vm = AppViewModel(app)
        // The address has spaces around it, so the action must trim it before asking the server
        // for a code.
        vm.runBusy { OtpResetAction(vm, OtpChannel.Email, " asha@example.org ").invoke() }
        vm.settle()
        assertEquals(ScreenMode.Reset, vm.screen)
        // lastCode is read under the trimmed address, so the request used that form; a null error
        // means the reset was accepted.
        assertNull(check(vm, 1, server.lastCode("asha@example.org", "reset"), "NewSecret@1", "NewSecret@1"))
        assertEquals(ScreenMode.Login, vm.screen)
        assertEquals("password_saved_real", vm.statusMessage)
        // Signing in with the new password reaches Otp, which shows the reset actually replaced
        // the old one.
        check(vm, 2, "asha@example.org", "NewSecret@1", OtpChannel.Email)
        assertEquals(ScreenMode.Otp, vm.screen)
    }
}
