package unnamed;

/** A readable file's name for the typography (see TypeScale). Read with TypographyLocals.LOCAL_TYPOGRAPHY or LocalTypography. */
public final class Typography extends TypeScale {
    public Typography(androidx.compose.material3.Typography t) {
        super(t);
    }
}
