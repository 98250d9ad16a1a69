/*
 * Performs the same write as StateSetter, reachable through apply or through invoke; invoke only
 * forwards, so SuspendFunction1's handle ends in apply as well.
 */
package unnamed;

/** A text field's change written into its state, under the Reset form's name for it (see StateSetter). */
public final class StateWriteLambda extends StateSetter implements SuspendFunction1 {
    public StateWriteLambda(androidx.compose.runtime.MutableState state, byte kind) {
        super(state, kind);
    }

    @Override
    public Object invoke(Object value) {
        return apply(value);
    }
}
