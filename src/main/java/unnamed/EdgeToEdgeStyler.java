/*
 * Makes a window draw edge to edge behind transparent system bars and sets the bar icon appearance
 * from the two darkness flags.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeStyler extends EdgeToEdgeBase {
    @Override
    public void apply(StatusBarStyle statusBarStyle, StatusBarStyle systemBarStyle, Window window, View view, boolean isStatusBarDark, boolean isNavigationBarDark) {
        // Content must be laid out behind the bars for the transparent colors set next to show
        // anything.
        WindowUtils.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        DisplayCompat.disableStatusBarContrast(window);
        DisplayCompat.enableNavBarContrast(window);
        // API level 30 and above get the R controller; older levels use the legacy one.
        WindowInsetsStyle controller = Build.VERSION.SDK_INT >= 30 ? new ApiR30InsetsController(window) : new LegacyInsetsController(window);
        // Each bar's appearance is set to light exactly when its matching flag says the bar is not
        // dark.
        controller.setAppearanceLightStatusBars(!isStatusBarDark);
        controller.setAppearanceLightNavigationBars(!isNavigationBarDark);
    }
}
