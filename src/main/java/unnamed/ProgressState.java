/*
 * Holder for an enabled flag, an atomic slot for a pending callback that starts empty, and a
 * progress state that starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ProgressState {
   public final boolean enabled;
   public final AtomicReference pendingCallback;
   public final FloatState progress;

   public ProgressState(boolean enabled) {
      this.enabled = enabled;
      this.pendingCallback = new AtomicReference(null);
      this.progress = new FloatState(0.0F);
   }
}
