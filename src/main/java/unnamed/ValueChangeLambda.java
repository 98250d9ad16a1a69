/*
 * Implements the w90 callback by writing each new value into the shared MutableState, so
 * everything that reads that state sees the value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * A text field's or picker's onValueChange that writes the new value into its state; kind tells the uses
 * apart. StateSetterLambda, StateUpdateLambda and FieldChangeAction are the same under other files' names.
 */
public class ValueChangeLambda implements w90 {
    public final MutableState<Object> state;
    public final byte kind;

    public ValueChangeLambda(MutableState<Object> state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        // Any value is stored without a check, and kind is not consulted. The return is always
        // Unit.
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
