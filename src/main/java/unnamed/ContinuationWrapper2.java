/*
 * Keeps the saved locals and result of a suspended SuspendOperation run. Each resumption stores
 * the result, sets the sign bit of label, and calls run again with this object as the
 * continuation.
 */
package unnamed;

public final class ContinuationWrapper2 extends Continuation2 {

    // State of the suspended call kept between resumptions
    public SuspendOperation savedOperation;
    public OperationStep savedStep;
    public GuardHandle savedGuard;
    public Object result;
    public int label;
    public final SuspendOperation function;

    public ContinuationWrapper2(SuspendOperation operation, Continuation2 completion) {
        super(completion);
        this.function = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.run(null, this);
    }
}
