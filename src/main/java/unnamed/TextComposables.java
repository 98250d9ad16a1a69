package unnamed;

/** Material's Text under another readable file's name. */
public final class TextComposables extends TextComponents {
    private TextComposables() {
    }
}
