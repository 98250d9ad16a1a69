/*
 * v() wraps WidgetBridge.listIcon() in a new re0 on every call.
 */
package unnamed;

/** The voter lists' icon (v), as R8 named it. */
public final class ox {
    private ox() {
    }

    public static re0 v() {
        return new re0(WidgetBridge.listIcon());
    }
}
