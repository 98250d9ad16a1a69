/*
 * Holds continuation state for a suspend call: the last resumed result and the state label.
 * Resuming it re-enters callSuspend with this same object.
 */
package unnamed;

public final class SuspendStateHolder extends Continuation2 {
    public ResultState resultState;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return RuntimeHelpers.callSuspend(null, this);
    }

    public SuspendStateHolder(ContinuationCallback completion) {
        super(completion);
    }
}
