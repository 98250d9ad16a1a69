/*
 * Adds headingStyle to TypeScale. It is the same TextStyling object as titleMedium, so the two
 * always render alike.
 */
package unnamed;

/** A readable file's name for the typography (see TypeScale). */
public final class TypographySet extends TypeScale {
    public final TextStyling headingStyle;

    public TypographySet(androidx.compose.material3.Typography t) {
        super(t);
        headingStyle = titleMedium;
    }
}
