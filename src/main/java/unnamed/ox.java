package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/** ComposedModifierKt.materializeModifier (F), RectangleShape (h) and the voter lists' icon (v), as R8 named them. */
public final class ox {
    public static final ShapeRef h = new ShapeRef(RectangleShapeKt.getRectangleShape());

    private ox() {
    }

    public static ModifierRef F(androidx.compose.runtime.Composer composer, Object modifier) {
        return new ModifierRef(ComposedModifierKt.materializeModifier(composer, Refs.modifier(modifier)));
    }

    public static re0 v() {
        return new re0(WidgetBridge.listIcon());
    }
}
