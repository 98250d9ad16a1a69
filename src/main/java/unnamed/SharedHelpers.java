/*
 * detailsIcon builds a new re0 around WidgetBridge's person icon on every call, and canShowSlip
 * depends on nothing but the voter's slipBlocked flag.
 */
package unnamed;

/** The voter detail's section icon, and whether a voter's slip can be opened. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static re0 detailsIcon() {
        return new re0(WidgetBridge.personIcon());
    }

    /** A slip can be opened for a voter whose sharing the server has not blocked. */
    public static boolean canShowSlip(SessionToken voter) {
        return !voter.slipBlocked;
    }
}
