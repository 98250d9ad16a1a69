package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class TestEnvironment {
   public static final int robolectric;

   static {
      robolectric = 0;
      // Locale.ROOT keeps the lower-casing independent of the device locale.
      String fingerprint = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
      fingerprint.getClass();
      fingerprint.equals("robolectric");
   }
}
