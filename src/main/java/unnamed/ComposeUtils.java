package unnamed;

/** materializeModifier (ox.F) under another readable file's name. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static ModifierRef materializeModifier(androidx.compose.runtime.Composer composer, Object modifier) {
        return ox.F(composer, modifier);
    }
}
