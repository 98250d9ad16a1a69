package unnamed;

/** The empty Modifier, as a readable file names it. */
public final class EmptyModifier {
    public static final ModifierRef INSTANCE = new ModifierRef(androidx.compose.ui.Modifier.Companion);

    private EmptyModifier() {
    }
}
