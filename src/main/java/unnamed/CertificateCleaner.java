package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement.Start and Arrangement.Top, clip and border, and the remove button's content, as a readable file names them. */
public final class CertificateCleaner {
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();

    /** The campaign symbol image's remove button. */
    public static final Object buttonContent = FieldSlots.removeImage;

    private CertificateCleaner() {
    }

    public static ModifierRef clip(Object modifier, Object shape) {
        return new ModifierRef(androidx.compose.ui.draw.ClipKt.clip(Refs.modifier(modifier), (androidx.compose.ui.graphics.Shape) Refs.unwrap(shape)));
    }

    public static ModifierRef border(Object modifier, float width, SolidBrush brush, Object shape) {
        return UiNames.border(modifier, width, brush, shape);
    }
}
