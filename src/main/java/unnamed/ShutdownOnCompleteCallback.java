/*
 * Forwards an error or a result to a delegate callback and then shuts down the executor. Because
 * shutdown sits in finally, it runs even when the delegate throws, and the delegate's exception
 * still propagates. shutdown stops new tasks from being accepted but lets queued ones finish.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownOnCompleteCallback extends CoroutineUtils
{
    public final CoroutineUtils delegate;
    public final ThreadPoolExecutor executor;
    
    public ShutdownOnCompleteCallback(final CoroutineUtils delegate, final ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }
    
    @Override
    public final void onError(final Throwable t) {
        final ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onError(t);
        }
        finally {
            executor.shutdown();
        }
    }
    
    @Override
    public final void onResult(final AnimationResult animationResult) {
        final ThreadPoolExecutor executor = this.executor;
        try {
            this.delegate.onResult(animationResult);
        }
        finally {
            executor.shutdown();
        }
    }
}
