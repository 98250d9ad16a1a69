package unnamed;

/** Spacer(modifier), as a readable file calls it (composer first). */
public final class Spacer {
    private Spacer() {
    }

    public static void Spacer(androidx.compose.runtime.Composer composer, Object modifier) {
        LayoutUtils.spacer(composer, modifier);
    }
}
