package unnamed;

/** A text field's onValueChange that writes the new text into its state; kind tells the fields apart. */
public final class StateUpdateLambda implements w90 {
    public final rt0 state;
    public final byte kind;

    public StateUpdateLambda(rt0 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        state.setValue(value);
        return xs1.a;
    }
}
