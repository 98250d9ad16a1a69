package unnamed;

/** The shape of the chart's centre disc, as a readable file names it: CircleShape (see p91). */
public final class ShapeDefaults {
    public static final ShapeRef defaultShape = p91.a;

    private ShapeDefaults() {
    }
}
