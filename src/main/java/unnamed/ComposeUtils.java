package unnamed;

/** materializeModifier (ox.F) under other readable files' names, and the rectangle shape (ox.h); the other names extend it. */
public class ComposeUtils {
    public static final ShapeRef RECTANGLE = ox.h;

    protected ComposeUtils() {
    }

    public static ModifierRef materialize(androidx.compose.runtime.Composer composer, Object modifier) {
        return ox.F(composer, modifier);
    }

    public static ModifierRef materializeModifier(androidx.compose.runtime.Composer composer, Object modifier) {
        return ox.F(composer, modifier);
    }
}
