package unnamed;

/** The composer's empty-slot marker, as the readable files name it. */
public final class EmptyMarker {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private EmptyMarker() {
    }
}
