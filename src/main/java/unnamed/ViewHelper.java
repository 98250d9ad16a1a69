/*
 * Singleton that passes a view to DisplayCompat.disableForceDark.
 */
package unnamed;

import android.view.View;

public final class ViewHelper {
   public static final ViewHelper INSTANCE = new ViewHelper();

   public final void apply(View view) {
      DisplayCompat.disableForceDark(view);
   }
}
