package unnamed;

/** ComposedModifierKt.materializeModifier (ox.F), as a readable file names it (see ComposeUtils). */
public final class ModifierMaterializer extends ComposeUtils {
    private ModifierMaterializer() {
    }
}
