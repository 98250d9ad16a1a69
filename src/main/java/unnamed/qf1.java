/*
 * The w20 below wraps MaterialTheme's current shapes in a new pf1 on each read, so every reader
 * gets that composer's shapes.
 */
package unnamed;

/** The shapes local, as R8 named it. */
public final class qf1 {
    public static final w20 a = new w20() {
        @Override
        public Object read(androidx.compose.runtime.Composer composer) {
            return new pf1(androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composer, 6));
        }
    };

    private qf1() {
    }
}
