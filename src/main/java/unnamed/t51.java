package unnamed;

/** Material's indeterminate LinearProgressIndicator (c), as R8 left it: no default mask, the modifier last. */
public final class t51 {
    private t51() {
    }

    public static void c(float gapSize, int strokeCap, int changed, long color, long trackColor, androidx.compose.runtime.Composer composer, Object modifier) {
        WidgetBridge.linearProgress(Refs.modifier(modifier), composer, 0);
    }
}
