package unnamed;

/** The composer's empty-slot marker, as a readable file names it (see EmptyMarker). */
public final class Composers {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Composers() {
    }
}
