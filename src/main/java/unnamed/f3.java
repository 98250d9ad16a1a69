/*
 * Holds one mutable static re0 slot, null until assigned and shared by every caller.
 */
package unnamed;

/** The Account screen's cached date-range icon (m), built once by the screen, as R8 named it. */
public final class f3 {
    public static re0 m;

    private f3() {
    }
}
