package unnamed;

/** R8's holder of Composer.Empty, the marker of a slot with nothing remembered. */
public final class ss {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ss() {
    }
}
