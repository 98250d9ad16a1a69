package unnamed;

/** The composer's empty-slot marker, as the readable files name it; SlotDefaults and ComposerSentinel extend it. */
public class EmptyMarker {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    protected EmptyMarker() {
    }
}
