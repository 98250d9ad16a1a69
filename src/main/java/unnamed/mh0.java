/*
 * Gives a fixed-size list view over an array, plus two shared composable contents. Both contents
 * are one Content class: a flag picks between the localized app name in a badge and WidgetBridge's
 * avatar. As static finals, e and g are each created once and reused by every caller.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.Unit;

/**
 * Kotlin's listOf (O), as R8 named it, and two of the app's content singletons: the account avatar's
 * person icon (e) and the landing hero card's brand line (g).
 */
public final class mh0 {
    public static final aa0 e = new Content(false);
    public static final aa0 g = new Content(true);
    private mh0() {
    }

    public static List O(Object[] items) {
        // Arrays.asList returns a list backed by the array. Writes through set reach the array,
        // while add and remove throw UnsupportedOperationException.
        return Arrays.asList(items);
    }

    private static final class Content implements aa0 {
        /**
         * Set only in the constructor: e is built with false and draws the avatar, g is built with
         * true and draws the badge.
         */
        private final boolean brand;

        Content(boolean brand) {
            this.brand = brand;
        }

        @Override
        public Object g(Object composerArg, Object changedArg) {
            // Only the composer is used; the changed argument does not affect what is drawn.
            UiComposer composer = (UiComposer) composerArg;
            if (brand) {
                CommonUi.badge(CommonUi.localized("app_name", composer), false, composer, 0, 2);
            } else {
                WidgetBridge.avatar(composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
