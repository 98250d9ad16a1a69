package unnamed;

/** The composer's empty-slot marker, as a readable file names it (see EmptyMarker). */
public final class ComposerSentinel extends EmptyMarker {
    private ComposerSentinel() {
    }
}
