/*
 * Insets backed by a platform WindowInsets. Each query converts the compat type mask to platform
 * types, asks the platform object and wraps any Insets result in the compat type.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsApi302 extends WindowInsetsApi30 {
   /**
    * Shared compat wrapper around the platform's CONSUMED insets, created with no view.
    */
   public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.toCompat(WindowInsets.CONSUMED, null);

   public WindowInsetsApi302(WindowInsetsCompat insets, WindowInsets windowInsets) {
      super(insets, windowInsets);
   }

   /**
    * Attaching a view does nothing in this implementation.
    */
   @Override
   public final void onAttachView(View v) {
   }

   @Override
   public Insets getInsets(int typeMask) {
      return Insets.toInsetsCompat(this.platformInsets.getInsets(WindowInsetsTypes.toPlatform(typeMask)));
   }

   @Override
   public Insets getInsetsIgnoringVisibility(int typeMask) {
      // Same conversion as getInsets, but the platform reports insets even for bars that are
      // currently hidden.
      return Insets.toInsetsCompat(this.platformInsets.getInsetsIgnoringVisibility(WindowInsetsTypes.toPlatform(typeMask)));
   }

   @Override
   public boolean isVisible(int typeMask) {
      return this.platformInsets.isVisible(WindowInsetsTypes.toPlatform(typeMask));
   }
}
