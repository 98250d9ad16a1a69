/*
 * Builds a reader that wraps each theme scheme read in a new ColorSchemeHolder.
 */
package unnamed;

/** The colour scheme local, as a readable file names it: composer.consume gives a ColorSchemeHolder. */
public final class ColorSchemeLocals {
    public static final w20 local = ColorPalette.local(ColorSchemeHolder::new);

    private ColorSchemeLocals() {
    }
}
