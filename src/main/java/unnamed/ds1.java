/*
 * Passes positional button calls to WidgetBridge and defines two top-bar action contents. l and k
 * use only onClick, modifier, enabled and content, take defaults from mask, and pass zero change
 * flags; the other slots are never read. d and e are shared ActionIcon instances, created once,
 * that differ only in whether they draw the theme mark or the refresh icon.
 */
package unnamed;

import kotlin.Unit;

/**
 * Material's TextButton (l), as R8 left it (onClick, modifier, enabled, two dropped slots, colors, a dropped
 * slot, content; bit set in the mask = default), and the top bar's two action contents: refresh (d) and
 * the light/dark switch (e).
 */
public final class ds1 {
    public static final ba0 d = new ActionIcon(false);
    public static final ba0 e = new ActionIcon(true);

    private ds1() {
    }

    public static void l(Object onClick, Object modifier, boolean enabled, Object x, Object colors, Object y, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Bit 2 of mask selects the default Modifier and bit 4 forces enabled to true; for
        // example, mask 6 gives an enabled button with the default Modifier, whatever modifier and
        // enabled were passed.
        WidgetBridge.textButton((kotlin.jvm.functions.Function0) onClick, (mask & 2) == 0 ? Refs.modifier(modifier) : androidx.compose.ui.Modifier.Companion,
            (mask & 4) != 0 || enabled, content, composer, 0);
    }

    /** Material's OutlinedButton (k), as R8 left it: onClick, modifier, enabled, four dropped slots, content. */
    public static void k(Object onClick, Object modifier, boolean enabled, Object a, Object b, Object c, Object d, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        WidgetBridge.outlinedButton((kotlin.jvm.functions.Function0) onClick, (mask & 2) == 0 ? Refs.modifier(modifier) : androidx.compose.ui.Modifier.Companion,
            (mask & 4) != 0 || enabled, content, composer, 0);
    }

    /** The content of a top-bar action: the refresh icon, or the theme mark. */
    private static final class ActionIcon implements ba0 {
        private final boolean theme;

        ActionIcon(boolean theme) {
            this.theme = theme;
        }

        @Override
        public Object c(Object scope, Object composerArg, Object changedArg) {
            // composerArg must be a UiComposer, or the cast throws; scope and changedArg are not
            // read.
            UiComposer composer = (UiComposer) composerArg;
            if (theme) {
                WidgetBridge.themeMark(CommonUi.localized("theme", composer), composer, 0);
            } else {
                WidgetBridge.icon(androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE),
                    CommonUi.localized("refresh", composer), composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
