/*
 * Resumes a suspended await: stores the value, sets the sign bit of label, then re-enters
 * SuspendCalls.await with this continuation.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
    public Object result;
    public int label;

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.await(null, null, this);
    }

    public ResumeContinuation(ContinuationCallback continuationCallback) {
        super(continuationCallback);
    }
}
