package unnamed;

/** A restart target, under a readable file's name. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static void contentPane(AppViewModel vm, androidx.compose.runtime.Composer composer, int changed) {
        CoroutineUtils.formScreen(vm, true, composer, changed);
    }
}
