package unnamed;

/** The composer's empty-slot marker, as a readable file names it (see EmptyMarker). */
public final class ComposerDefaults extends EmptyMarker {
    private ComposerDefaults() {
    }
}
