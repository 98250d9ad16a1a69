package unnamed;

/** Updater.set under another readable file's name. */
public final class NodeUpdater extends Updater {
    private NodeUpdater() {
    }
}
