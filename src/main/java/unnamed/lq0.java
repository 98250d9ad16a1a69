/*
 * Holds one static re0 field, r, which stays null until other code assigns it; nothing here ever
 * fills it.
 */
package unnamed;

/** R8's holder of the cached location icon (r). */
public final class lq0 {
    public static re0 r;

    private lq0() {
    }
}
