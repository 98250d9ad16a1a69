/*
 * Builds a new re0 around WidgetBridge's campaign icon on every call to l, with no caching.
 */
package unnamed;

/** The Account screen's campaign icon (l), as R8 named it. */
public final class es0 {
    private es0() {
    }

    /** The Account screen's campaign icon. */
    public static re0 l() {
        return new re0(WidgetBridge.campaignIcon());
    }
}
