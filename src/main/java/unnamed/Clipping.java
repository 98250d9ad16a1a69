package unnamed;

/** Modifier.clip(shape), as a readable file names it; the other names extend it. */
public class Clipping {
    protected Clipping() {
    }

    public static ModifierRef clip(Object modifier, Object shape) {
        return new ModifierRef(androidx.compose.ui.draw.ClipKt.clip(Refs.modifier(modifier), (androidx.compose.ui.graphics.Shape) Refs.unwrap(shape)));
    }
}
