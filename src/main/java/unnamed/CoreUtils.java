/*
 * Static helpers for null-tolerant equality, closing a resource after a failure, and starting a
 * coroutine. They keep no state and may be called from anywhere.
 */
package unnamed;

import java.util.Objects;

/** Kotlin's equality check and use {} cleanup, under the name the decompiled code calls. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls compare equal and a single null compares unequal, the same as Kotlin's ==.
        return Objects.equals(first, second);
    }

    /** Closes the resource after cause was thrown, keeping cause as the failure. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        // A null resource has nothing to close, so the call ends without touching cause.
        if (resource == null) {
            return;
        }
        // A failure from close is attached to cause as suppressed, so cause stays the exception
        // that is reported.
        try {
            resource.close();
        } catch (Throwable closeError) {
            if (cause != null) {
                cause.addSuppressed(closeError);
            }
        }
    }

    /** kotlinx's launch(scope) { block } as R8 called it: a null context and mask 3 take the default context and start. */
    public static kotlinx.coroutines.Job launchJob(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            Object block, int mask) {
        // A null context becomes the empty context, so the job runs in the scope's own context.
        // block must be a Function2, otherwise the cast throws ClassCastException.
        return kotlinx.coroutines.BuildersKt.launch(scope, context != null ? context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) block);
    }
}
