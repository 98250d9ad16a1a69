/*
 * Finishes two sign-in flows: Google sign-in from a redirect Uri, and OTP verification. Google
 * sign-in and login OTP pass the repository's profile to applySession. Signup OTP only confirms
 * the code and sends the user to Login.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.withTimeout

suspend fun completeGoogleSignIn(authViewModel: AppViewModel, uri: Uri) {
    val profile = authViewModel.repository.completeGoogleSignIn(uri)
    authViewModel.applySession(profile)
}

suspend fun verifyOtp(authViewModel: AppViewModel, code: String) {
    val record = authViewModel.getOtpRecord()
    // A missing record and an expired one both fail with 400 "otp_expired" before any server call.
    if (record == null) {
        ApiError.fail(400, "otp_expired")
        return
    }
    if (record.isExpired(System.currentTimeMillis())) {
        ApiError.fail(400, "otp_expired")
        return
    }
    // Only the purpose "signup" takes the signup branch, and any other purpose is verified as a
    // login.
    val isSignup = record.purpose == "signup"
    val repository = authViewModel.repository
    if (!isSignup) {
        val phoneNumber = authViewModel.getPhoneNumber()
        val profile = repository.verifyLoginOtp(phoneNumber, code)
        authViewModel.applySession(profile)
    } else {
        val phoneNumber2 = authViewModel.getPhoneNumber()
        repository.httpClient.request(
            "/auth/verify-signup-otp",
            "POST",
            ElectoralApiClient.emailOtpBody(phoneNumber2, code),
            auth = false
        )
        // No session is applied after signup, so clearing the record and the stack leaves the user
        // on Login to sign in.
        authViewModel.setOtpRecord(null)
        authViewModel.screenStack.clear()
        authViewModel.setScreen(ScreenMode.Login)
        authViewModel.setStatusMessage("signup_login_next")
    }
}
