/*
 * Reads the exception out of a result. A j81 yields its stored Throwable; any other value, null
 * included, yields null.
 */
package unnamed;

/** Result.exceptionOrNull (a), as R8 named it: the failure's exception, or null for a value. */
public final class k81 {
    private k81() {
    }

    public static Throwable a(Object result) {
        return result instanceof j81 ? ((j81) result).exception : null;
    }
}
