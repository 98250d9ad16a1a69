package unnamed;

/** A readable file's name for the typography (see TypeScale), read through LocalColors and ColorTokenLocals. */
public final class ThemeColors extends TypeScale {
    public ThemeColors(androidx.compose.material3.Typography t) {
        super(t);
    }
}
