/*
 * Supplies the colour-scheme local: each read builds a new cq from MaterialTheme's current colour
 * scheme through ThemeBridge.colors.
 */
package unnamed;

/** The colour scheme local, as R8 named it. */
public final class dq {
    public static final w20 a = new w20() {
        @Override
        public Object read(androidx.compose.runtime.Composer composer) {
            return new cq(ThemeBridge.colors(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
        }
    };

    private dq() {
    }
}
