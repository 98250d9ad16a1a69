/*
 * Parameterless action whose effect depends on kind. Kind 0 has an AppViewModel select light or
 * dark from the flag. Kind 1 sets the system bar appearance on a Window. Kind 2, built by the
 * Function0 constructor, runs the wrapped action only when the flag is false. The target is cast
 * per kind, so kind and target type must match.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Build;
import android.view.Window;

public final class ThemeUpdateAction implements l90 {
    public final byte kind;
    public final boolean enabled;
    public final Object target;

    public ThemeUpdateAction(byte kind, Object target, boolean enabled) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        byte variant = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        boolean flag = this.enabled;
        switch (variant) {
            case 0:
                ((AppViewModel) target).selectAppearance(flag ? "light" : "dark");
                return unit;
            case 1:
                SystemBarsController controller;
                Window window = (Window) target;
                // A null window returns Unit without touching the bars.
                if (window == null) {
                    return unit;
                }
                window.getDecorView();
                // API 30 and later use InsetsControllerApi30; older releases use
                // InsetsControllerLegacy.
                if (Build.VERSION.SDK_INT >= 30) {
                    controller = new InsetsControllerApi30(window);
                } else {
                    controller = new InsetsControllerLegacy(window);
                }
                // Status bars are always set to non-light, and navigation bars are set to light
                // only when the flag is false.
                controller.setLightStatusBars(false);
                controller.setLightNavigationBars(!flag);
                return unit;
            default:
                Function0 action = (Function0) target;
                if (!flag) {
                    action.invoke();
                }
                return unit;
        }
    }

    public ThemeUpdateAction(Function0 action, boolean enabled) {
        this.kind = 2;
        this.enabled = enabled;
        this.target = action;
    }
}
