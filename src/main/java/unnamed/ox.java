package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/** ComposedModifierKt.materializeModifier (F) and RectangleShape (h), as R8 named them. */
public final class ox {
    public static final ShapeRef h = new ShapeRef(RectangleShapeKt.getRectangleShape());

    private ox() {
    }

    public static ModifierRef F(androidx.compose.runtime.Composer composer, Object modifier) {
        return new ModifierRef(ComposedModifierKt.materializeModifier(composer, Refs.modifier(modifier)));
    }
}
