/*
 * Lifecycle listener whose start, stop and destroy callbacks default to no-ops, so implementers
 * override only the ones they need.
 */
package unnamed;

public interface ScopedLifecycleListener extends LifecycleListener {
   default void onStart(LifecycleOwner owner) {
   }

   default void onStop(LifecycleOwner owner) {
   }

   default void onDestroy(LifecycleOwner owner) {
   }
}
