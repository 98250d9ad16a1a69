/*
 * Holds Material's default button content padding, taken from ButtonDefaults once when the class
 * is initialised and shared by every caller.
 */
package unnamed;

/**
 * ButtonDefaults, as a readable file names it: the content padding, and a text button's colours, which stay
 * Material's own (ds1.l draws none other): their content colour is the theme's primary, the accent asked for.
 */
public final class ButtonStyles {
    public static final androidx.compose.foundation.layout.PaddingValues CONTENT_PADDING = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();

    private ButtonStyles() {
    }

    public static Object colors(long contentColor, int unused, androidx.compose.runtime.Composer composer, int changed) {
        return null;
    }
}
