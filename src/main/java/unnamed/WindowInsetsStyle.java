package unnamed;

/** Updater.set under another readable file's name. */
public final class WindowInsetsStyle extends Updater {
    private WindowInsetsStyle() {
    }
}
