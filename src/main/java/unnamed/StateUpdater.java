package unnamed;

import androidx.compose.runtime.MutableState;

/** R8's lambda class that puts a value into a state when called (MobileOtpScreen: the chosen channel). */
public final class StateUpdater implements NoArgFunction {
    public final Object value;
    public final MutableState state;
    public final byte kind;

    public StateUpdater(Object value, MutableState state, byte kind) {
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
