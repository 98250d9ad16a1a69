package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.clip(shape), as a readable file names it; the other names extend it. */
public class Clipping {
    protected Clipping() {
    }

    public static Modifier clip(Object modifier, Object shape) {
        return androidx.compose.ui.draw.ClipKt.clip(Refs.modifier(modifier), (androidx.compose.ui.graphics.Shape) Refs.unwrap(shape));
    }
}
