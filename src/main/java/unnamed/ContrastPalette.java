/*
 * An immutable set of five ARGB colour ints built once per chosen slip colour and read directly
 * through its public final fields.
 */
package unnamed;

/**
 * The colours of a voter slip drawn in one chosen colour (ARGB ints): the header gradient runs from the
 * colour (gradientStart) to a 16 % shade of it (gradientEnd); accent is the text on it, black or white;
 * background and border are 94 % and 76 % tints toward white.
 */
public final class ContrastPalette {
    public final int gradientStart;
    public final int accent;
    public final int gradientEnd;
    public final int background;
    public final int border;

    /**
     * The argument order is start, accent, end, background, border, so accent sits between the two
     * gradient ends and positional callers must follow that order.
     */
    public ContrastPalette(int gradientStart, int accent, int gradientEnd, int background, int border) {
        this.gradientStart = gradientStart;
        this.accent = accent;
        this.gradientEnd = gradientEnd;
        this.background = background;
        this.border = border;
    }
}
