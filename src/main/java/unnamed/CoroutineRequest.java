/*
 * A single static check that reads a server-granted export flag from a form.
 */
package unnamed;

/** Whether the user may export a list to Excel: the server's permission on the list. */
public final class CoroutineRequest {
    private CoroutineRequest() {
    }

    public static boolean canExport(CenterForm form) {
        // The flag is read as the server last sent it, with no local rule added. A null form
        // throws NullPointerException.
        return form.canExport;
    }
}
