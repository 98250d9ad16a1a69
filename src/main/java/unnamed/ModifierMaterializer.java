package unnamed;

/** ComposedModifierKt.materializeModifier (ox.F), as a readable file names it. */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ModifierRef materialize(androidx.compose.runtime.Composer composer, Object modifier) {
        return ox.F(composer, modifier);
    }
}
