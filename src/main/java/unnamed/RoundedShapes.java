package unnamed;

/** CircleShape, as a readable file names it (see p91). */
public final class RoundedShapes {
    public static final ShapeRef CIRCLE = p91.a;

    private RoundedShapes() {
    }
}
