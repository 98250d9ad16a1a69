/*
 * Sets robolectricMarker once at class load: an OtpChannelParser of kind 18 when the lowercased
 * build fingerprint is exactly robolectric, otherwise null.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricDetector {
   public static final OtpChannelParser robolectricMarker;

   static {
      String fingerprint = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
      robolectricMarker = fingerprint.equals("robolectric") ? new OtpChannelParser((byte) 18) : null;
   }
}
