package unnamed;

/**
 * Material's progress indicators under the name the screens call them by (the decompiled copy of
 * M3's ProgressIndicatorKt is ProgressIndicatorsLibrary.java, out of the build).
 */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void indicator(float strokeWidth, int strokeCap, int changed, long color, long trackColor,
            androidx.compose.runtime.Composer composer, Object modifier) {
        IndeterminateIndicator(strokeWidth, strokeCap, changed, color, trackColor, composer, modifier);
    }

    /** The indeterminate LinearProgressIndicator, as R8 ordered its arguments. */
    public static void linearProgress(float gapSize, int strokeCap, int changed, long color, long trackColor,
            androidx.compose.runtime.Composer composer, Object modifier) {
        WidgetBridge.linearProgress(Refs.modifier(modifier), composer, 0);
    }

    /** linearProgress, under the slip's share section's name for it. */
    public static void linear(float gapSize, int strokeCap, int changed, long color, long trackColor,
            androidx.compose.runtime.Composer composer, Object modifier) {
        linearProgress(gapSize, strokeCap, changed, color, trackColor, composer, modifier);
    }

    /** LinearProgressIndicator(progress, modifier) with Material's colours, cap and gap (R8 dropped the defaults' mask). */
    public static void linear(kotlin.jvm.functions.Function0 progress, Object modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, androidx.compose.runtime.Composer composer, int changed) {
        WidgetBridge.linearProgress(progress, Refs.modifier(modifier), composer, 0);
    }

    /** The indeterminate CircularProgressIndicator, as R8 ordered its arguments. */
    public static void IndeterminateIndicator(float strokeWidth, int strokeCap, int changed, long color, long trackColor,
            androidx.compose.runtime.Composer composer, Object modifier) {
        WidgetBridge.circularProgress(Refs.modifier(modifier), strokeWidth, composer, 0);
    }
}
