package unnamed;

/** A readable file's name for the typography local (see TypeScale): key gives ThemeColors. */
public final class LocalColors {
    public static final w20 key = TypeScale.local(ThemeColors::new);

    private LocalColors() {
    }
}
