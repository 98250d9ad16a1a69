package unnamed;

/** The Material shapes under a readable file's names. Read with ShapeLocals. */
public final class ShapeSet {
    public final ShapeRef medium;

    public ShapeSet(androidx.compose.material3.Shapes shapes) {
        medium = new ShapeRef(shapes.getMedium());
    }
}
