/*
 * The w20 below wraps MaterialTheme's current typography in a new os1 on each read, so every
 * reader gets the values for that composer's theme.
 */
package unnamed;

/** The typography local, as R8 named it. */
public final class ps1 {
    public static final w20 a = new w20() {
        @Override
        public Object read(androidx.compose.runtime.Composer composer) {
            return new os1(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6));
        }
    };

    private ps1() {
    }
}
