/*
 * Exposes one shared w20 whose reads give the theme's typography as TextStyles.
 */
package unnamed;

/** The typography local, as the slip's share section names it: composer.consume gives TextStyles. */
public final class TypographyProvider {
    public static final w20 LOCAL = TypeScale.local(TextStyles::new);

    private TypographyProvider() {
    }
}
