/*
 * Base for a dispatcher that counts its users and keeps a lazily created queue of dispatched
 * tasks. The use methods move useCount by 2^32 when the flag is true and by 1 otherwise, so both
 * kinds of use share one long. An unflagged increment sets shutdownRequested, and a later
 * decrement that brings the count to zero or below calls shutdown(). scheduleTask appends to the
 * queue and processNextTask removes and runs its head.
 */
package unnamed;

public abstract class EventLoop extends Dispatcher {
    public static final int INITIAL_STATE = 0;
    public long useCount;
    public boolean shutdownRequested;
    public TaskQueue unconfinedQueue;

    public abstract long nextTime();

    public abstract void shutdown();

    public final void decrementUseCount(boolean z) {
        // Example: one flagged use leaves 4294967296, and decrementing with true brings it back to
        // 0.
        long j = this.useCount - (z ? 4294967296L : 1L);
        this.useCount = j;
        if (j <= 0 && this.shutdownRequested) {
            shutdown();
        }
    }

    public final void incrementUseCount(boolean z) {
        this.useCount = (z ? 4294967296L : 1L) + this.useCount;
        if (!z) {
            this.shutdownRequested = true;
        }
    }

    public final boolean processNextTask() {
        TaskQueue queue = this.unconfinedQueue;
        if (queue != null) {
            // Returns false on an empty or absent queue, so callers can loop until nothing is left
            // to run.
            DispatchedTask dispatchedTask = (DispatchedTask) (queue.isEmpty() ? null : queue.removeFirst());
            if (dispatchedTask != null) {
                dispatchedTask.run();
                return true;
            }
            return false;
        }
        return false;
    }

    public final void scheduleTask(DispatchedTask dispatchedTask) {
        TaskQueue queue = this.unconfinedQueue;
        if (queue == null) {
            queue = new TaskQueue();
            this.unconfinedQueue = queue;
        }
        queue.addLast(dispatchedTask);
    }
}
