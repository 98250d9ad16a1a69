package unnamed;

/** The empty Modifier, as a readable file names it (INSTANCE), and the type it declares it with. */
public interface EmptyModifier extends androidx.compose.ui.Modifier {
    ModifierRef INSTANCE = new ModifierRef(androidx.compose.ui.Modifier.Companion);
}
