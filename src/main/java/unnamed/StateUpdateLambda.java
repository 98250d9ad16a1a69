/*
 * Adds nothing to ValueChangeLambda; its constructor hands state and kind on unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** A text field's setter, as a readable file names it (see ValueChangeLambda). */
public final class StateUpdateLambda extends ValueChangeLambda {
    public StateUpdateLambda(MutableState<Object> state, byte kind) {
        super(state, kind);
    }
}
