package unnamed;

import android.view.Window;

/** See SystemBarsController. */
public final class InsetsControllerLegacy extends SystemBarsController {
    public InsetsControllerLegacy(Window window) {
        super(window);
    }
}
