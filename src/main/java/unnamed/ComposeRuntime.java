package unnamed;

/** Updater.set, as a readable file calls it: setValue(composer, setter, value); see es0. */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static void setValue(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        es0.u(composer, setter, value);
    }
}
