package unnamed;

/** Material's Text under another readable file's name. */
public final class Texts extends TextComponents {
    private Texts() {
    }
}
