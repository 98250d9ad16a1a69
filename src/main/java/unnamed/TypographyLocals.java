package unnamed;

/** The typography local under a readable file's names: current and LOCAL give a TypographySet, LOCAL_TYPOGRAPHY a Typography. */
public final class TypographyLocals {
    public static final w20 current = TypeScale.local(TypographySet::new);
    public static final w20 LOCAL_TYPOGRAPHY = TypeScale.local(Typography::new);
    public static final w20 LOCAL = TypeScale.local(TypographySet::new);

    private TypographyLocals() {
    }
}
