/*
 * Styles a window by passing its current layout attributes to ApiCompat.applyWindowAttributes.
 */
package unnamed;

import android.view.Window;

public final class WindowStyler extends BaseWindowStyler {
    @Override // unnamed.BaseWindowStyler
    public void apply(Window window) {
        ApiCompat.applyWindowAttributes(window.getAttributes());
    }
}
