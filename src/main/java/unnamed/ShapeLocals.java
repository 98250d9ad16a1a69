/*
 * LOCAL_SHAPES's read builds a new ShapeSet from MaterialTheme's current shapes on every call, so
 * each read reflects the theme of the calling composition.
 */
package unnamed;

/** The shapes local, as a readable file names it: composer.consume gives a ShapeSet. */
public final class ShapeLocals {
    public static final w20 LOCAL_SHAPES = new w20() {
        @Override
        public Object read(androidx.compose.runtime.Composer composer) {
            return new ShapeSet(androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composer, 6));
        }
    };

    private ShapeLocals() {
    }
}
