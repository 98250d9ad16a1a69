package unnamed;

/** The composer's empty-slot marker, as LinkActionHandler names it (see EmptyMarker). */
public final class Colors extends EmptyMarker {
    private Colors() {
    }
}
