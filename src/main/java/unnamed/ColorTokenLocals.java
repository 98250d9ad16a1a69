package unnamed;

/** A readable file's name for the typography local (see TypeScale): local gives ThemeColors. */
public final class ColorTokenLocals {
    public static final w20 local = TypeScale.local(ThemeColors::new);

    private ColorTokenLocals() {
    }
}
