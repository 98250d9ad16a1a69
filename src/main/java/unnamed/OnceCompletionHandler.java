/*
 * Completion handler that passes the failure cause, or null, to its callback at most once. An
 * atomic compare-and-swap on a volatile int field, located by name through Unsafe, guards the
 * call.
 */
package unnamed;

public final class OnceCompletionHandler extends CompletionHandlerBase {

    public static final long INVOKED_OFFSET;
    public final ThrowableCallback completion;
    // Looked up by name for the atomic once-only flag
    private volatile int _invoked$volatile;

    @Override
    public final boolean handlesCancellation() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        // Only the first invoke wins the switch from 0 to 1, even when calls race; later calls do
        // nothing.
        if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, INVOKED_OFFSET, 0, 1)) {
            this.completion.handle(th);
        }
    }

    public OnceCompletionHandler(ThrowableCallback callback) {
        this.completion = callback;
    }

    static {
        try {
            INVOKED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(OnceCompletionHandler.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Through erasure, the generic cast lets any Throwable, checked or not, be thrown without a
     * declaration.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
