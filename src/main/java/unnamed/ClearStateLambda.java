/*
 * A no-argument callback that sets its state to null and returns Unit. invoke ignores kind, so
 * every kind clears the state in the same way.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** Empties a state (kind 16: the slip's pending voter, which closes its confirmation). */
public final class ClearStateLambda implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MutableState state;
    public final byte kind;

    public ClearStateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke() {
        state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
