/*
 * Reports enabled state by reading the enabled flag of the owner's node; the owner must be a
 * CoroutineTargetImpl or the cast fails.
 */
package unnamed;

public final class EnabledStateAdapter implements EnabledState {
   public final CoroutineTarget owner;

   public EnabledStateAdapter(CoroutineTarget owner) {
      this.owner = owner;
   }

   @Override
   public boolean isEnabled() {
      return ((CoroutineTargetImpl)this.owner).node.enabled;
   }
}
