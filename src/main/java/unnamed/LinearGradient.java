package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Brush.linearGradient(colors) from the top start to the bottom end, as the totals card builds it (see yn0). */
public final class LinearGradient extends yn0 {
    public LinearGradient(List stops, long start, long end) {
        super(colors(stops), start, end);
    }

    private static List colors(List stops) {
        List colors = new ArrayList();
        for (Object stop : stops) {
            colors.add(new yp(((ColorValue) stop).value));
        }
        return colors;
    }
}
