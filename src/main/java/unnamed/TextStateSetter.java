package unnamed;

import androidx.compose.runtime.MutableState;

/** R8's lambda class that keeps a text field's new value in its state (MobileOtpScreen: the code). */
public final class TextStateSetter implements SingleArgFunction {
    public final MutableState state;
    public final byte kind;

    public TextStateSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
