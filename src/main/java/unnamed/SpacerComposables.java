package unnamed;

/** Spacer(modifier), as a readable file calls it (composer first). */
public final class SpacerComposables {
    private SpacerComposables() {
    }

    public static void spacer(androidx.compose.runtime.Composer composer, Object modifier) {
        LayoutUtils.spacer(composer, modifier);
    }
}
