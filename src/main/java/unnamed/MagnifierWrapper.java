/*
 * Adapts an Android Magnifier to ProgressListener: it shows the magnifier at the source position
 * only and exposes dismiss, update and a packed size.
 */
package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements ProgressListener {
   public final Magnifier magnifier;

   public MagnifierWrapper(Magnifier magnifier) {
      this.magnifier = magnifier;
   }

   @Override
   public void onPosition(long sourceCenter, long magnifierCenter, float zoom) {
      // the packed offset keeps x in the high and y in the low 32 bits
      this.magnifier.show(Float.intBitsToFloat((int)(sourceCenter >> 32L)), Float.intBitsToFloat((int)(sourceCenter & -1L)));
   }

   public final void dismiss() {
      this.magnifier.dismiss();
   }

   public final long getSize() {
      // Width goes in the high 32 bits and height in the low 32 bits; width 100 and height 50 give
      // (100 << 32) | 50.
      return (long)this.magnifier.getWidth() << 32 | this.magnifier.getHeight() & 0xffffffffL;
   }

   public final void update() {
      this.magnifier.update();
   }
}
