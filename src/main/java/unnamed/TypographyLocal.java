package unnamed;

/** The typography local, as MobileOtpScreen names it: composer.consume gives a TextStyles. */
public final class TypographyLocal {
    public static final w20 CURRENT = TypeScale.local(TextStyles::new);

    private TypographyLocal() {
    }
}
