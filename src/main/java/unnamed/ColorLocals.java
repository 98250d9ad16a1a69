package unnamed;

/** The colour scheme local, as a readable file names it: composer.consume gives a ColorPalette. */
public final class ColorLocals {
    public static final w20 current = ColorPalette.LOCAL;

    private ColorLocals() {
    }
}
