/*
 * Holds a one-time-code request as immutable fields: purpose, channel, masked destination, expiry,
 * next resend time and an uncertain-submission flag. withUncertain returns a new copy instead of
 * changing this one, and canResend and isExpired compare a time that the caller passes against the
 * stored values.
 */
package unnamed;

public final class PendingOtp {

    public final String purpose;

    public final OtpChannel channel;

    public final String maskedDestination;

    public final long expiresAt;

    public final long resendAt;

    public final boolean uncertainSubmission;

    /** MobileOtpScreen's names for maskedDestination and resendAt. */
    public final String mobile;
    public final long resendAtMillis;

    public PendingOtp(String purpose, OtpChannel otpChannel, String maskedDestination, long j, long j2, boolean z) {
        this.purpose = purpose;
        this.channel = otpChannel;
        this.maskedDestination = maskedDestination;
        this.expiresAt = j;
        this.resendAt = j2;
        this.uncertainSubmission = z;
        this.mobile = maskedDestination;
        this.resendAtMillis = j2;
    }

    /**
     * True only before expiry and at or after resendAt: with expiresAt 300000 and resendAt 60000,
     * a time of 60000 gives true and a time of 300000 gives false.
     */
    public final boolean canResend(long j) {
        return !isExpired(j) && j >= this.resendAt;
    }

    /**
     * The bound is inclusive: a time equal to expiresAt already counts as expired.
     */
    public final boolean isExpired(long j) {
        return j >= this.expiresAt;
    }

    // Allows the next resend one minute after the given time
    public final PendingOtp withUncertain(long j, boolean z) {
        String str = this.purpose;
        OtpChannel otpChannel = this.channel;
        String str2 = this.maskedDestination;
        // For j = 1000 the copy's resendAt is 61000; expiresAt carries over unchanged, so
        // canResend still turns false at expiry.
        return new PendingOtp(str, otpChannel, str2, this.expiresAt, j + 60000L, z);
    }

    /**
     * Compares the six constructor values; mobile and resendAtMillis are left out, since they
     * always copy maskedDestination and resendAt.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PendingOtp)) {
                return false;
            }
            PendingOtp other = (PendingOtp) obj;
            if (!CoroutineUtils.B(purpose, other.purpose) || channel != other.channel || !CoroutineUtils.B(maskedDestination, other.maskedDestination) || expiresAt != other.expiresAt || resendAt != other.resendAt || uncertainSubmission != other.uncertainSubmission) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mixes the same six values that equals compares through the MiscUtils helpers, with
     * multiplier 31.
     */
    @Override
    public final int hashCode() {
        int result = purpose.hashCode() * 31;
        int combined = MiscUtils.combineLongHash(MiscUtils.combineLongHash(MiscUtils.combineStringHash((channel.hashCode() + result) * 31, 31, maskedDestination), 31, expiresAt), 31, resendAt);
        return Boolean.hashCode(uncertainSubmission) + combined;
    }

    @Override
    public final String toString() {
        String logValue = this.purpose;
        OtpChannel otpChannel = this.channel;
        String destination = this.maskedDestination;
        long j = this.expiresAt;
        long j2 = this.resendAt;
        return "PendingOtp(purpose=" + logValue + ", channel=" + otpChannel + ", maskedDestination=" + destination + ", expiresAt=" + j + ", resendAt=" + j2 + ", uncertainSubmission=" + this.uncertainSubmission + ")";
    }
}
