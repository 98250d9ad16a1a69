package unnamed;

/** Updater.set, as a readable file calls it (composer, setter, value); see es0. The other names extend this. */
public class Updater {
    protected Updater() {
    }

    public static void set(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        es0.u(composer, setter, value);
    }

    /** The runtime's own order (composer, value, setter), which some readable files keep. */
    public static void set(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 setter) {
        es0.u(composer, setter, value);
    }
}
