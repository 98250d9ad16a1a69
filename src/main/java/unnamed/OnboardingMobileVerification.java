/*
 * Value recording whether a mobile number was verified during onboarding, which number it was and
 * which OTP channel was used. matchesVerifiedChannel decides whether a given number counts as
 * already verified. equals, hashCode and toString cover all three fields. The no-argument
 * constructor gives the unverified state with a null number and channel.
 */
package unnamed;

public final class OnboardingMobileVerification {
   public final boolean mobileVerified;
   public final String verifiedMobile;
   public final OtpChannel channel;

   public OnboardingMobileVerification(OtpChannel channel, String verifiedMobile, boolean mobileVerified) {
      this.mobileVerified = mobileVerified;
      this.verifiedMobile = verifiedMobile;
      this.channel = channel;
   }

   public boolean matchesVerifiedChannel(String mobile) {
      // Calling getClass throws NullPointerException for a null mobile before any comparison runs.
      mobile.getClass();
      // True only when verification happened, the numbers match under CoroutineUtils.sameText, and
      // the channel is WhatsApp or Sms; a null or other channel gives false.
      return this.mobileVerified
              && CoroutineUtils.sameText(this.verifiedMobile, mobile)
              && java.util.Arrays.asList(OtpChannel.WhatsApp, OtpChannel.Sms).contains(this.channel);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OnboardingMobileVerification) {
            OnboardingMobileVerification that = (OnboardingMobileVerification)other;
            // The numbers are compared with CoroutineUtils.sameText and the enum channels by
            // identity.
            if (this.mobileVerified == that.mobileVerified
                    && CoroutineUtils.sameText(this.verifiedMobile, that.verifiedMobile)
                    && this.channel == that.channel) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The hash is (flagHash * 31 + mobileHash) * 31 + channelHash, and a null field adds 0.
      int verifiedHash = Boolean.hashCode(this.mobileVerified) * 31;
      String mobile = this.verifiedMobile;
      int channelHash = 0;
      int result;
      if (mobile == null) {
         result = 0;
      } else {
         result = mobile.hashCode();
      }

      result = (verifiedHash + result) * 31;
      OtpChannel channel = this.channel;
      if (channel != null) {
         channelHash = channel.hashCode();
      }

      return result + channelHash;
   }

   @Override
   public String toString() {
      return "OnboardingMobileVerification(mobileVerified="
              + this.mobileVerified
              + ", verifiedMobile="
              + this.verifiedMobile
              + ", channel="
              + this.channel
              + ")";
   }

   /**
    * Unverified default: no channel, no number, flag false.
    */
   public OnboardingMobileVerification() {
      this(null, null, false);
   }
}
