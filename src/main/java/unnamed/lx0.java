/*
 * u() wraps WidgetBridge.securityIcon() in a new re0 on every call; nothing is cached between
 * calls.
 */
package unnamed;

/** The Account screen's security icon (u), as R8 named it. */
public final class lx0 {
    private lx0() {
    }

    /** The Account screen's security icon. */
    public static re0 u() {
        return new re0(WidgetBridge.securityIcon());
    }
}
