package unnamed;

/**
 * Adds an elapsed time in nanoseconds to PriorityHeap.
 */
public final class TimestampState extends PriorityHeap {
   public long elapsedNanos;
}
