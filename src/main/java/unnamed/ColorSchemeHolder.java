/*
 * A ColorPalette subtype built from the same scheme array, adding no fields or behaviour.
 */
package unnamed;

/** A readable file's name for the colour scheme (see ColorPalette). Read with ColorSchemeLocals. */
public final class ColorSchemeHolder extends ColorPalette {
    public ColorSchemeHolder(long[] scheme) {
        super(scheme);
    }
}
