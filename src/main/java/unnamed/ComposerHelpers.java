package unnamed;

/** Updater.set under another readable file's name. */
public final class ComposerHelpers extends Updater {
    private ComposerHelpers() {
    }
}
