package unnamed;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Modifier.clip(shape) (k), as R8 named it. */
public final class lx0 {
    private lx0() {
    }

    public static ModifierRef k(Object modifier, Object shape) {
        return new ModifierRef(ClipKt.clip(Refs.modifier(modifier), (Shape) Refs.unwrap(shape)));
    }
}
