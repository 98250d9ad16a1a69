package unnamed;

import androidx.compose.ui.Modifier;

/** Clip and border, and the remove button's content, as the readable files name them. */
public final class CertificateCleaner extends Clipping {
    /** The campaign symbol image's remove button. */
    public static final Object buttonContent = FieldSlots.removeImage;

    private CertificateCleaner() {
    }

    public static Modifier border(Object modifier, float width, SolidBrush brush, Object shape) {
        return UiNames.border(modifier, width, brush, shape);
    }
}
