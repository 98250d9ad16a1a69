/*
 * Holds one w20, made when the class loads by ColorPalette.local with TokenSet's constructor, and
 * shared by every reader.
 */
package unnamed;

/** The colour scheme local, as a readable file names it: composer.consume gives a TokenSet. */
public final class TokenLocals {
    public static final w20 local = ColorPalette.local(TokenSet::new);

    private TokenLocals() {
    }
}
