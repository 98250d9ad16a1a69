package unnamed;

/** The typography local, as a readable file names it: composer.consume gives a TypeScale. */
public final class LocalTypography {
    public static final LocalKey local = new LocalKey() {
        @Override
        public Object read(androidx.compose.runtime.Composer composer) {
            return new TypeScale(androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6));
        }
    };

    private LocalTypography() {
    }
}
