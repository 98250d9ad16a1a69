package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * The coroutine waiting for an export download. Its state is Idle while it still waits; a result is
 * handed on once, an ApiFailure as the exception it holds.
 */
public final class Session {
    private final CancellableContinuation continuation;

    public Session(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public Object getState() {
        return continuation.isActive() ? Idle.INSTANCE : continuation;
    }

    public void resumeWith(Object result) {
        if (result instanceof ApiFailure) {
            continuation.resumeWith(ResultKt.createFailure(((ApiFailure) result).exception));
        } else {
            continuation.resumeWith(result);
        }
    }
}
