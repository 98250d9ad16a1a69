/*
 * Immutable value holding a mobile number, its verification state and an optional pending OTP,
 * with field-wise equality. withVerification attaches a verification only when it matches the
 * stored mobile, and it always clears any pending OTP.
 */
package unnamed;

public final class OnboardingMobileProof {
    public final String mobile;
    public final OnboardingMobileVerification verification;
    public final PendingOtp pending;

    /**
     * When bit 0 of i is set, the mobile starts empty and str is ignored. Verification is always a
     * fresh default and pending is null.
     */
    public OnboardingMobileProof(int i, String str) {
        this((i & 1) != 0 ? "" : str, new OnboardingMobileVerification(), null);
    }

    public OnboardingMobileProof(String str, OnboardingMobileVerification onboardingMobileVerification, PendingOtp pendingOtp) {
        this.mobile = str;
        this.verification = onboardingMobileVerification;
        this.pending = pendingOtp;
    }

    public final OnboardingMobileProof withVerification(OnboardingMobileVerification onboardingMobileVerification) {
        // A verification for a different channel is replaced by a fresh default rather than kept.
        if (!onboardingMobileVerification.matchesVerifiedChannel(this.mobile)) {
            onboardingMobileVerification = null;
        }
        // Mask 1 leaves bit 2 clear, so the given verification is used, and the null pendingOtp
        // drops any pending OTP.
        return copy$default(this, onboardingMobileVerification == null ? new OnboardingMobileVerification() : onboardingMobileVerification, null, 1);
    }

    /**
     * Mobile is always copied. Bit 2 of i keeps the current verification instead of the argument,
     * and pendingOtp is taken from the argument as given, null included.
     */
    public static OnboardingMobileProof copy$default(OnboardingMobileProof mobileProof, OnboardingMobileVerification onboardingMobileVerification, PendingOtp pendingOtp, int i) {
        String str = mobileProof.mobile;
        if ((i & 2) != 0) {
            onboardingMobileVerification = mobileProof.verification;
        }
        return new OnboardingMobileProof(str, onboardingMobileVerification, pendingOtp);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingMobileProof)) {
            return false;
        }
        OnboardingMobileProof mobileProof = (OnboardingMobileProof) obj;

        if (!CoreUtils.areEqual(this.mobile, mobileProof.mobile)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.verification, mobileProof.verification)) {
            return false;
        }
        if (!CoreUtils.areEqual(this.pending, mobileProof.pending)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // mobile and verification are hashed directly and must be non-null; pending contributes 0
        // when null, matching equals.
        int iHashCode = (this.verification.hashCode() + (this.mobile.hashCode() * 31)) * 31;
        PendingOtp pendingOtp = this.pending;
        return iHashCode + (pendingOtp == null ? 0 : pendingOtp.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnboardingMobileProof(mobile=");
        sb.append(this.mobile);
        sb.append(", verification=");
        sb.append(this.verification);
        sb.append(", pending=");
        sb.append(this.pending);
        sb.append(')');
        return sb.toString();
    }
}
