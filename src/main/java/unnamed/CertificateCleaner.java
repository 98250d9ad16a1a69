package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;

/** Arrangement.Start, Top and SpaceBetween, clip and border, and the remove button's content, as the readable files name them. */
public final class CertificateCleaner extends Clipping {
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical SPACE_BETWEEN = Arrangement.INSTANCE.getSpaceBetween();

    /** The campaign symbol image's remove button. */
    public static final Object buttonContent = FieldSlots.removeImage;

    private CertificateCleaner() {
    }

    public static Modifier border(Object modifier, float width, SolidBrush brush, Object shape) {
        return UiNames.border(modifier, width, brush, shape);
    }
}
