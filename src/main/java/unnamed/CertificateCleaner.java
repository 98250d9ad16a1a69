/*
 * Holds one shared button content value, taken from FieldSlots.removeImage, and a border helper
 * that passes its four arguments unchanged to UiNames.border. No instances can be made.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Border and the remove button's content, as the readable files name them. */
public final class CertificateCleaner {
    /** The campaign symbol image's remove button. */
    public static final Object buttonContent = FieldSlots.removeImage;

    private CertificateCleaner() {
    }

    public static Modifier border(Object modifier, float width, SolidBrush brush, Object shape) {
        return UiNames.border(modifier, width, brush, shape);
    }
}
