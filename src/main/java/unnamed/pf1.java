/*
 * Copies the five Material3 Shapes into final fields when constructed; qf1.a builds a new instance
 * from MaterialTheme on every read.
 */
package unnamed;

import androidx.compose.material3.Shapes;
import androidx.compose.ui.graphics.Shape;

/** The Material shapes as R8 left them, from extraSmall to extraLarge. Read with composer.j(qf1.a). */
public final class pf1 {
    public final Shape extraSmall, small, medium, large, extraLarge;

    public pf1(Shapes s) {
        // Only references are copied, so each field holds the same Shape object that the Shapes
        // argument returns.
        extraSmall = s.getExtraSmall();
        small = s.getSmall();
        medium = s.getMedium();
        large = s.getLarge();
        extraLarge = s.getExtraLarge();
    }
}
