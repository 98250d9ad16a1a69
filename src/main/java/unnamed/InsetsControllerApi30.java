package unnamed;

import android.view.Window;

/** See SystemBarsController. */
public final class InsetsControllerApi30 extends SystemBarsController {
    public InsetsControllerApi30(Window window) {
        super(window);
    }
}
