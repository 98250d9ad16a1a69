/*
 * At class load, sets robolectric to 1 only when the lowercased Build.FINGERPRINT is exactly
 * "robolectric", and to 0 otherwise.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class TestEnvironment {
   public static final int robolectric;

   static {
      // Locale.ROOT keeps lowercasing free of locale-specific rules, such as the Turkish dotless
      // i.
      String fingerprint = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
      fingerprint.getClass();
      robolectric = fingerprint.equals("robolectric") ? 1 : 0;
   }
}
