package unnamed;

/** Material's Text under another readable file's name. */
public final class TextViews extends TextComponents {
    private TextViews() {
    }
}
