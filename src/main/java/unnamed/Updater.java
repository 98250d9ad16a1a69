/*
 * Sets a node property during composition only when the node is new or the value changed, using
 * the composer's remembered slot as the last value.
 */
package unnamed;

import java.util.Objects;

/** Updater.set, whose real name Java cannot call (composer, setter, value): applies value to the node when it changed. */
public final class Updater {
    private Updater() {
    }

    public static void set(androidx.compose.runtime.Composer composer, Object setter, Object value) {
        // While inserting, the value is always applied. Otherwise it is compared with equals to
        // the remembered one, so an equal value does nothing.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            // The value is stored before it is applied, so the next call compares against it.
            // setter must be a Function2 of node and value, or the cast throws.
            composer.apply(value, (kotlin.jvm.functions.Function2) setter);
        }
    }

    /** The runtime's own order (composer, value, setter), which some readable files keep. */
    public static void set(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 setter) {
        set(composer, (Object) setter, value);
    }
}
