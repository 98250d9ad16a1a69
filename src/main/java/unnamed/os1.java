package unnamed;

import androidx.compose.material3.Typography;

/** The Material typography as R8 left it, lettered from displayLarge (a) to labelSmall (o). Read with composer.j(ps1.a). */
public final class os1 {
    public final up1 a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public os1(Typography t) {
        a = new up1(t.getDisplayLarge());
        b = new up1(t.getDisplayMedium());
        c = new up1(t.getDisplaySmall());
        d = new up1(t.getHeadlineLarge());
        e = new up1(t.getHeadlineMedium());
        f = new up1(t.getHeadlineSmall());
        g = new up1(t.getTitleLarge());
        h = new up1(t.getTitleMedium());
        i = new up1(t.getTitleSmall());
        j = new up1(t.getBodyLarge());
        k = new up1(t.getBodyMedium());
        l = new up1(t.getBodySmall());
        m = new up1(t.getLabelLarge());
        n = new up1(t.getLabelMedium());
        o = new up1(t.getLabelSmall());
    }
}
