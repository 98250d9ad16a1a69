/*
 * Only a second name for ValueChangeLambda: state and kind are handed to its constructor
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** The chosen OTP channel's setter, as a readable file names it (see ValueChangeLambda). */
public final class StateSetterLambda extends ValueChangeLambda {
    public StateSetterLambda(MutableState<Object> state, byte kind) {
        super(state, kind);
    }
}
