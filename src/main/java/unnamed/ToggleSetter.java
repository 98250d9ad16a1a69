package unnamed;

/** A toggle's onValueChange that writes the new Boolean into its state (kind 9: the survey's confirmation). */
public final class ToggleSetter implements kotlin.jvm.functions.Function1<Object, Object> {
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public ToggleSetter(androidx.compose.runtime.MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
