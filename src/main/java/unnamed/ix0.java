package unnamed;

/** RecomposeScopeImplKt.updateChangedFlags (v), as R8 named it: the $changed of a restart. */
public final class ix0 {
    private ix0() {
    }

    public static int v(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
