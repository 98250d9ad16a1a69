/*
 * Carries the Throwable of a failed result as a single immutable field.
 */
package unnamed;

/** A readable file's name for a failed kotlin.Result (see j81). */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
