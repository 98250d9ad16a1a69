/*
 * Two entry points over one state: a() inverts the Boolean it holds, and apply(value) overwrites
 * it with whatever arrives; both return Unit, and kind is kept but not read here.
 */
package unnamed;

import kotlin.Unit;

/**
 * A click that flips a Boolean state (the list's filter and tools panels), or a toggle's onValueChange that sets it
 * (16: the voter's agreement on the contact's survey card); kind tells the uses apart. The other names extend it.
 */
public class StateToggleLambda implements l90, UnaryCallback {
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public StateToggleLambda(androidx.compose.runtime.MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // The state must already hold a Boolean, because a null or a value of any other type makes
        // the cast or unboxing throw; false becomes true and true becomes false.
        state.setValue(!((Boolean) state.getValue()));
        return Unit.INSTANCE;
    }

    @Override
    public Object apply(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
