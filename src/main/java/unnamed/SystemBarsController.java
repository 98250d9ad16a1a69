/*
 * Wraps one WindowInsetsControllerCompat made from the window and its decor view. Passing true
 * asks for a light bar appearance, which means dark icons, while false gives light icons. It can
 * be constructed only from within the package.
 */
package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Light or dark system-bar icons for a window: AndroidX's WindowInsetsControllerCompat, whose API 30
 * and older implementations the decompiled code names InsetsControllerApi30 and InsetsControllerLegacy.
 */
public class SystemBarsController {
    private final WindowInsetsControllerCompat controller;

    SystemBarsController(Window window) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    public void setLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    public void setLightNavigationBars(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }
}
