/*
 * Continuation that stores the resumed result, sets the sign bit of label and calls the runner
 * again with itself, then returns COROUTINE_SUSPENDED.
 */
package unnamed;

public final class SuspendingContinuation extends RestrictedContinuationImpl {
    public SuspendFunction block;
    public ContinuationRunner owner;
    public SuspendReceiver receiver;
    public SuspendState state;
    public final ContinuationRunner runner;
    public Object scope;
    public Object result;
    public int label;

    public SuspendingContinuation(ContinuationRunner continuationRunner, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.runner = continuationRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the other bits of label.
        this.label |= Integer.MIN_VALUE;
        this.runner.invoke(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
