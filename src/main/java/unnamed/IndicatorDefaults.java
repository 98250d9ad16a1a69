package unnamed;

/** Alignment.CenterVertically, as a readable file names it. */
public final class IndicatorDefaults {
    public static final VerticalRef defaultAlignment = t3.o;

    private IndicatorDefaults() {
    }
}
