/*
 * Exposes ChangedFlags.update as bitmask and returns its result unchanged.
 */
package unnamed;

/** updateChangedFlags, as RetryAction names it (see ChangedFlags). */
public final class BitUtils extends ChangedFlags {
    private BitUtils() {
    }

    public static int bitmask(int flags) {
        return update(flags);
    }
}
