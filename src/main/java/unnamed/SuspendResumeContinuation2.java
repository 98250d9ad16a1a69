/*
 * Same resume pattern for a collector: stores the result, sets the top bit of label and calls
 * owner.collect with itself. It always reports COROUTINE_SUSPENDED, whatever collect returns.
 */
package unnamed;

public final class SuspendResumeContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final SuspendCollector owner;

    public SuspendResumeContinuation2(SuspendCollector owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.collect(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
