/*
 * A scheduled task that runs its wrapped Runnable when run is called. Its text form is the
 * superclass description followed by the task's own text.
 */
package unnamed;

public final class DelayedRunnable extends ScheduledTask
{
    public final Runnable task;
    
    public DelayedRunnable(final long delay, final Runnable task) {
        super(delay);
        this.task = task;
    }
    
    @Override
    public final void run() {
        this.task.run();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append(this.task);
        return sb.toString();
    }
}
