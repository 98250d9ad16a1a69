/*
 * Forwards a changed-flags int to Compose runtime's updateChangedFlags and returns that result as
 * it is. Only subclasses can construct it.
 */
package unnamed;

/** updateChangedFlags, as the readable files name it (RecomposeFlags too). */
public class ChangedFlags {
    protected ChangedFlags() {
    }

    public static int update(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
