package unnamed;

import android.text.Spanned;

import java.text.BreakIterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public abstract class ComposeHelpersKt {
    /** Rethrows the failure of a result handed to a Java state machine (its library form is in ComposeHelpersKtLibrary). */
    public static void unwrapAndThrow(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    /**
     * Two server codes map to each message key. Null and unknown codes fall back to
     * "otp_provider_unavailable".
     */
    public static final String mapOtpErrorCode(String str) {
        if (str != null) {
            switch (str) {
                case "OTP_CHANNEL_UNAVAILABLE":
                    return "otp_channel_not_configured";
                case "CHANNEL_NOT_CONFIGURED":
                    return "otp_channel_not_configured";
                case "MOBILE_VERIFICATION_REQUIRED":
                    return "otp_mobile_verification_required";
                case "OTP_SIGNUP_EMAIL_REQUIRED":
                    return "otp_signup_email_required";
                case "OTP_MOBILE_VERIFICATION_REQUIRED":
                    return "otp_mobile_verification_required";
                case "SIGNUP_EMAIL_REQUIRED":
                    return "otp_signup_email_required";
                default:
                    break;
            }
        }
        return "otp_provider_unavailable";
    }

    /**
     * Accepts 2 to 20 of '*', 'x' or 'X' followed by 2 to 4 digits, and nothing else. Example:
     * "XXXXXX1234" passes, "**12345" yields "". A null argument throws from the matcher.
     */
    public static final String sanitizeMaskedNumber(String maskedNumber) {
        Pattern pattern = Pattern.compile("^[*xX]{2,20}[0-9]{2,4}$");
        if (!pattern.matcher(maskedNumber).matches()) {
            maskedNumber = null;
        }
        return maskedNumber == null ? "" : maskedNumber;
    }

    /**
     * Matches two step names exactly. A null argument throws.
     */
    public static final boolean isMobileVerificationStep(String str) {
        return str.equals("mobile_verification") || str.equals("onboarding_mobile_verification");
    }

    /** The slip screen (VoterSlipScreen, in ComposeHelpersKtSlip.java until the slip job joins it). */
    public static void serviceScreen(AppViewModel vm, androidx.compose.runtime.Composer composer, int changed) {
        CommonUi.pendingScreen(vm, composer, 0);
    }

    public static void contentPane(AppViewModel vm, androidx.compose.runtime.Composer composer, int changed) {
        serviceScreen(vm, composer, changed);
    }
}
