package unnamed;

/** A readable file's name for the empty Modifier (see ModifierRef). */
public interface ModifierCompanion {
    ModifierCompanion INSTANCE = new ModifierRef(androidx.compose.ui.Modifier.Companion);
}
