package unnamed;

/** A readable file's name for Modifier; INSTANCE is the empty Modifier (see ModifierRef). */
public interface BaseModifier {
    BaseModifier INSTANCE = new ModifierRef(androidx.compose.ui.Modifier.Companion);
}
