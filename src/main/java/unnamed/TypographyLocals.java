/*
 * Offers the theme typography under several names. Every entry reads MaterialTheme's current
 * typography afresh on each read and wraps it in a new object.
 */
package unnamed;

/** The typography local under a readable file's names: current, LOCAL and localTypography give a TypographySet, LOCAL_TYPOGRAPHY a TypeScale. */
public final class TypographyLocals {
    public static final w20 current = TypeScale.local(TypographySet::new);
    public static final w20 LOCAL_TYPOGRAPHY = TypeScale.local(TypeScale::new);
    public static final w20 LOCAL = TypeScale.local(TypographySet::new);
    /**
     * It is typed as a LocalKey rather than a w20, but it reads what current and LOCAL read: a new
     * TypographySet.
     */
    public static final LocalKey localTypography = new LocalKey() {
        @Override
        public Object read(androidx.compose.runtime.Composer composer) {
            return new TypographySet(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6));
        }
    };

    private TypographyLocals() {
    }
}
