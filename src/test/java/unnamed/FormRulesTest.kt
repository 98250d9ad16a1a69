package unnamed

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.digitalprachar.stubs.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** The sign-in, reset and sign-up forms' own checks (FormValidator, SignupSubmitAction), and a reset through them. */
@RunWith(RobolectricTestRunner::class)
class FormRulesTest {
    private lateinit var server: StandInServer
    private lateinit var app: Application

    /** A form field's state, as the screens hand it to the forms. */
    private class Field(initial: Any?) : MutableStateHolder {
        private val state = mutableStateOf(initial)
        override var value: Any?
            get() = state.value
            set(value) {
                state.value = value
            }
        override fun component1(): Any? = value
        override fun component2(): (Any?) -> Unit = { value = it }
    }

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

    private fun check(vm: AppViewModel, kind: Int, first: Any?, second: Any?, third: Any?): String? {
        vm.errorCode = null
        FormValidator(vm, Field(first), Field(second), Field(third), kind.toByte()).invoke()
        vm.settle()
        return vm.errorCode
    }

    @Test
    fun signInAndResetFormsRefuseBadInputBeforeAnyRequest() {
        val vm = AppViewModel(app)
        assertEquals("error_email", check(vm, 2, "asha@", "x", OtpChannel.Email))
        assertEquals("error_required", check(vm, 2, "asha@example.org", " ", OtpChannel.Email))
        assertEquals("error_otp", check(vm, 1, "12345", "Secret@123", "Secret@123"))
        assertEquals("error_password", check(vm, 1, "123456", "short", "short"))
        assertEquals("password_mismatch", check(vm, 1, "123456", "Secret@123", "Secret@124"))
        assertEquals(ScreenMode.Landing, vm.screen)
    }

    @Test
    fun signUpFormChecksPhoneAndConfirmation() {
        val vm = AppViewModel(app)
        fun submit(phone: String, confirm: String): String? {
            vm.errorCode = null
            val f = { v: String -> mutableStateOf(v) as MutableState<String> }
            SignupSubmitAction(vm, f("Meera"), f("Patil"), f("meera@example.org"), f(phone), f("Secret@123"), f(confirm)).invoke()
            return vm.errorCode
        }
        assertEquals("error_phone", submit("5876543210", "Secret@123"))
        assertEquals("password_mismatch", submit("9876500011", "Secret@124"))
    }

    @Test
    fun resetWithTheEmailedCodeReturnsToLogin() {
        val vm = AppViewModel(app)
        vm.runBusy { OtpResetAction(vm, OtpChannel.Email, " asha@example.org ").invoke() }
        vm.settle()
        assertEquals(ScreenMode.Reset, vm.screen)
        assertNull(check(vm, 1, server.lastCode("asha@example.org", "reset"), "NewSecret@1", "NewSecret@1"))
        assertEquals(ScreenMode.Login, vm.screen)
        assertEquals("password_saved_real", vm.statusMessage)
        check(vm, 2, "asha@example.org", "NewSecret@1", OtpChannel.Email)
        assertEquals(ScreenMode.Otp, vm.screen)
    }
}
