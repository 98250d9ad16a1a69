package unnamed;

/** Updater.set under another readable file's name. */
public final class Updaters extends Updater {
    private Updaters() {
    }
}
