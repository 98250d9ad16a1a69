package unnamed;

/** The composer's empty-slot marker, as a readable file names it. */
public final class SlotDefaults {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private SlotDefaults() {
    }
}
