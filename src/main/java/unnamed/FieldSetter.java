package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** A form field's onValueChange: the typed text becomes the field's state; kind tells the fields apart. */
public final class FieldSetter implements Function1<Object, Object> {
    public final MutableState state;
    public final byte kind;

    public FieldSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
