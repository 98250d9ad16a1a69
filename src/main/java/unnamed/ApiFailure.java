/*
 * Keeps the Throwable of a failed call in a final field so that it can be passed on as a value.
 */
package unnamed;

/** A failed result: what Kotlin's runCatching holds for an exception. */
public final class ApiFailure {
    public final Throwable exception;

    public ApiFailure(Throwable exception) {
        this.exception = exception;
    }
}
