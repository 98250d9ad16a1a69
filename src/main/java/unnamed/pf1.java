package unnamed;

import androidx.compose.material3.Shapes;

/** The Material shapes as R8 left them, from extraSmall (a) to extraLarge (e). Read with composer.j(qf1.a). */
public final class pf1 {
    public final ShapeRef a, b, c, d, e;

    public pf1(Shapes s) {
        a = new ShapeRef(s.getExtraSmall());
        b = new ShapeRef(s.getSmall());
        c = new ShapeRef(s.getMedium());
        d = new ShapeRef(s.getLarge());
        e = new ShapeRef(s.getExtraLarge());
    }
}
