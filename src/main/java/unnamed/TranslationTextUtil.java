package unnamed;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public abstract class TranslationTextUtil {
   public static TranslationResponseValue extractText(ViewTranslationResponse response) {
      // Reads only the value stored under the "android:text" key of the response.
      TranslationResponseValue value = response.getValue("android:text");
      return value;
   }
}
