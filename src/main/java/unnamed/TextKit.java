package unnamed;

/** Material's Text under another readable file's name. */
public final class TextKit extends TextComponents {
    private TextKit() {
    }
}
