/*
 * n wraps WidgetBridge.personIcon() in a new re0 on every call. b_2 is a static field that stays
 * null until other code assigns it. b forwards one navigation bar item to
 * WidgetBridge.navigationItem.
 */
package unnamed;

/** Material's NavigationBarItem (b), as R8 left it: all ten parameters, no default mask; the person icon (n) and the cached settings icon (b_2). */
public final class wu0 {
    public static re0 b_2;

    public static re0 n() {
        return new re0(WidgetBridge.personIcon());
    }

    private wu0() {
    }

    public static void b(Object scope, boolean selected, Object onClick, Object icon, Object modifier, boolean enabled, Object label,
            boolean alwaysShowLabel, Object colors, androidx.compose.runtime.Composer composer, int changed) {
        // onClick is cast to Function0, so it must be one; an l90 qualifies. The modifier goes
        // through Refs.modifier, and changed is replaced by 0.
        WidgetBridge.navigationItem(scope, selected, (kotlin.jvm.functions.Function0) onClick, icon, Refs.modifier(modifier), enabled, label,
            alwaysShowLabel, composer, 0);
    }
}
