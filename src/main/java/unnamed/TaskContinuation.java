/*
 * Continuation record for TaskRunner.run that keeps the resumed result, a label, a collector and a
 * job across suspension. resume stores the incoming value, sets the top bit of label while keeping
 * its lower bits, and calls TaskRunner.run again with this object as the continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TaskContinuation extends ContinuationBase
{
    public Object result;
    public int label;
    public TaskCollector collector;
    public Function1<Object, Object> job;
    
    public TaskContinuation(final ContinuationCallback completion) {
        super(completion);
    }
    
    @Override
    public final Object resume(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return TaskRunner.run(null, 0L, null, this);
    }
}
