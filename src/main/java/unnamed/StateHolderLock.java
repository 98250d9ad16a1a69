/*
 * Reads the wall-clock time in milliseconds each time invoke is called, through one shared
 * instance.
 */
package unnamed;

/** The slip cache's clock: the current time in epoch milliseconds. */
public final class StateHolderLock {
    public static final StateHolderLock INSTANCE = new StateHolderLock();

    private StateHolderLock() {
    }

    public long invoke() {
        return System.currentTimeMillis();
    }
}
