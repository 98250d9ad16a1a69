package unnamed;

/** The typography local, as a readable file names it: composer.consume gives a TypeScale. */
public final class TypeScaleLocal {
    public static final w20 local = new w20() {
        @Override
        public Object read(androidx.compose.runtime.Composer composer) {
            return new TypeScale(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6));
        }
    };

    private TypeScaleLocal() {
    }
}
