/*
 * Passes the packed scheme array straight to ColorPalette and adds nothing of its own.
 */
package unnamed;

/** A readable file's name for the colour scheme (see ColorPalette). Read with TokenLocals. */
public final class TokenSet extends ColorPalette {
    public TokenSet(long[] scheme) {
        super(scheme);
    }
}
