/*
 * Adapters for two progress indicators. a passes everything unchanged and in order to
 * ProgressIndicators.indicator. c reaches WidgetBridge.linearProgress with the modifier after
 * Refs.modifier and a changed value of 0.
 */
package unnamed;

/** Material's indeterminate CircularProgressIndicator (a) and LinearProgressIndicator (c), as R8 left them: no default mask, the modifier last. */
public final class t51 {
    private t51() {
    }

    public static void a(float strokeWidth, int cap, int changed, long color, long track, androidx.compose.runtime.Composer composer, Object modifier) {
        ProgressIndicators.indicator(strokeWidth, cap, changed, color, track, composer, modifier);
    }

    public static void c(float gapSize, int strokeCap, int changed, long color, long trackColor, androidx.compose.runtime.Composer composer, Object modifier) {
        WidgetBridge.linearProgress(Refs.modifier(modifier), composer, 0);
    }
}
