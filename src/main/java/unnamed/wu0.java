package unnamed;

/** Material's NavigationBarItem (b), as R8 left it: all ten parameters, no default mask. */
public final class wu0 {
    private wu0() {
    }

    public static void b(Object scope, boolean selected, Object onClick, Object icon, Object modifier, boolean enabled, Object label,
            boolean alwaysShowLabel, Object colors, androidx.compose.runtime.Composer composer, int changed) {
        WidgetBridge.navigationItem(scope, selected, (kotlin.jvm.functions.Function0) onClick, icon, Refs.modifier(modifier), enabled, label,
            alwaysShowLabel, composer, 0);
    }
}
