package unnamed;

import androidx.compose.material3.Shapes;
import androidx.compose.ui.graphics.Shape;

/** The Material shapes as R8 left them, from extraSmall (a) to extraLarge (e). Read with composer.j(qf1.a). */
public final class pf1 {
    public final Shape a, b, c, d, e;

    public pf1(Shapes s) {
        a = s.getExtraSmall();
        b = s.getSmall();
        c = s.getMedium();
        d = s.getLarge();
        e = s.getExtraLarge();
    }
}
