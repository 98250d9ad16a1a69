/*
 * g() wraps WidgetBridge.searchIcon() in a new re0 on every call.
 */
package unnamed;

/** R8's holder of the search field's leading icon (g). */
public final class uy0 {
    private uy0() {
    }

    public static re0 g() {
        return new re0(WidgetBridge.searchIcon());
    }
}
