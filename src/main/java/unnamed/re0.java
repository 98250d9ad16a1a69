/*
 * Carries one ImageVector so that icons can move around as re0; me0.a unwraps it through the
 * vector field.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** R8's name for an ImageVector, which reaches the Icon adapter (me0) in this holder. */
public final class re0 {
    public final ImageVector vector;

    public re0(ImageVector vector) {
        this.vector = vector;
    }
}
