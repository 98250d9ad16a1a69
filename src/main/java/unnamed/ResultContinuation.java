/*
 * Continuation that cannot be cancelled and hands any exception it is resumed with straight to the
 * wrapped function.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public final SuspendFunction1 continuation;

    public ResultContinuation(SuspendFunction1 function1) {
        this.continuation = function1;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void resumeWithException(Throwable exception) {
        this.continuation.invoke(exception);
    }
}
