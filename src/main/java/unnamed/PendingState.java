/*
 * Mutable holder with no behavior of its own, grouping a value spec, two flags, a value, a
 * callback and a change tracker.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PendingState {
   public ValueSpec spec;
   public boolean isEnabled;
   public boolean isActive;
   public Object value;
   public Function2<Object, Object, Object> callback;
   public ChangeTracker tracker;
}
