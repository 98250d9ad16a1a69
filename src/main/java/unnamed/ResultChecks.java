/*
 * Thin wrappers over Kotlin's ResultKt. throwOnFailure rethrows a failed result's exception and
 * returns quietly for a value. failure wraps a Throwable into that failed form.
 */
package unnamed;

/** Rethrows the exception of a failed result handed to invokeSuspend; a value passes. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The form a failed result takes when handed to invokeSuspend. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
