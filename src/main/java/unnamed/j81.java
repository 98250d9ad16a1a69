/*
 * Holds the Throwable of a failed result. k81.a tells a failure apart from a plain value by
 * checking for this type.
 */
package unnamed;

/** R8's name for a failed kotlin.Result: the value runCatching gives back when the block threw. */
public final class j81 {
    public final Throwable exception;

    public j81(Throwable exception) {
        this.exception = exception;
    }
}
