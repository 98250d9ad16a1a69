/*
 * Each call of a() sets the state to true and returns Unit. It never sets false, so repeated
 * clicks leave the state true.
 */
package unnamed;

import kotlin.Unit;

/** A click that sets a Boolean state (kind 18: the survey's "new round", which opens its confirmation). */
public final class StateAction implements l90 {
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public StateAction(androidx.compose.runtime.MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(true);
        return Unit.INSTANCE;
    }
}
