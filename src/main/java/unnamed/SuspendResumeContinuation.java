/*
 * Continuation that, on resume, stores the result, sets the top bit of label so execute can test
 * it, and calls owner.execute again with itself. receiver, state and handle keep their values
 * across the suspension.
 */
package unnamed;

public final class SuspendResumeContinuation extends Continuation2 {
    public SuspendOwner receiver;
    public StateObject state;
    public TaskHandle handle;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendResumeContinuation(SuspendOwner owner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
