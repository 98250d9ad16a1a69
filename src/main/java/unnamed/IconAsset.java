/*
 * Wraps one ImageVector as an immutable value.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** A tab's icon. */
public final class IconAsset {
    public final ImageVector vector;

    public IconAsset(ImageVector vector) {
        this.vector = vector;
    }
}
