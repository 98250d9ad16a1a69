/*
 * Continuation that stores the resumed result and sets the sign bit of state. It then hands
 * control back to the delegate's doResume, passing itself.
 */
package unnamed;

public final class ContinuationWrapper extends BaseContinuation {
    public final Continuation delegate;
    public Object value;
    public int state;
    public Continuation owner;
    public Object result;

    public ContinuationWrapper(Continuation delegate, ContinuationCallback callback) {
        super(callback);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result is kept on this object so the delegate can reach it through the wrapper it
        // receives, since null is passed as doResume's first argument.
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.doResume(null, this);
    }
}
