/*
 * Checks PendingOtp's time rules with fixed millisecond times and no clock. A code can be resent
 * from resendAt onward, but never once it has expired. withUncertain restarts the resend wait from
 * a new time and keeps the original expiry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The resend and expiry rules that the OTP screens rest on. */
public class PendingOtpTest {
    @Test
    public void resendWaitsAMinuteAndExpiryIsKept() {
        // Here the code expires at 600 000 and can first be resent at 60 000.
        PendingOtp otp = new PendingOtp("login", OtpChannel.Email, "****1234", 600_000L, 60_000L, false);
        assertFalse(otp.canResend(59_999L));
        // The bound is inclusive: 59 999 is too early and 60 000 is allowed.
        assertTrue(otp.canResend(60_000L));
        assertTrue(otp.isExpired(600_000L));
        // Past resendAt but expired, so resend is refused; expiry wins.
        assertFalse(otp.canResend(600_000L));

        // Resent at 570 000, so the next resend is 570 000 + 60 000 = 630 000, later than the
        // expiry itself.
        PendingOtp resent = otp.withUncertain(570_000L, true);
        assertEquals(600_000L, resent.expiresAt);
        assertEquals(630_000L, resent.resendAt);
        assertTrue(resent.uncertainSubmission);
        // Not yet resendable at 599 999, before the new resendAt.
        assertFalse(resent.canResend(599_999L));
    }
}
