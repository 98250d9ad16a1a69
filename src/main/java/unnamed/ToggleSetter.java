/*
 * Gives StateSetter's write-the-new-value behaviour its own type, passing the state and kind
 * straight through to it.
 */
package unnamed;

/** A toggle's onValueChange that writes the new Boolean into its state (kind 9: the survey's confirmation); see StateSetter. */
public final class ToggleSetter extends StateSetter {
    public ToggleSetter(androidx.compose.runtime.MutableState state, byte kind) {
        super(state, kind);
    }
}
