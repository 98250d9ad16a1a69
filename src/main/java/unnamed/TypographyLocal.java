package unnamed;

/** The typography local, as the slip's colour grid names it: composer.consume gives a TypographySet. */
public final class TypographyLocal {
    public static final w20 LOCAL = TypeScale.local(TypographySet::new);

    private TypographyLocal() {
    }
}
