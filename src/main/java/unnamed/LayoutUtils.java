package unnamed;

/** Restart-lambda flags, Spacer and a restart target, under a readable file's name. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** The changed flags a restart lambda hands on (updateChangedFlags). */
    public static int changedBits(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void spacer(androidx.compose.runtime.Composer composer, Object modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(Refs.modifier(modifier), composer, 0);
    }

    public static void contentPane(AppViewModel vm, androidx.compose.runtime.Composer composer, int changed) {
        CoroutineUtils.formScreen(vm, true, composer, changed);
    }
}
