package unnamed;

/**
 * Plain mutable holder. Fields start as null or false until assigned.
 */
public final class PendingState {
   public ValueSpec spec;
   public boolean isEnabled;
   public boolean isActive;
   public Object value;
   public BinaryFunction callback;
   public ChangeTracker tracker;
}
