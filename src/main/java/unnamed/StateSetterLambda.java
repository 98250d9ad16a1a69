package unnamed;

/** An onChange that writes the new value into its state (the chosen OTP channel...); kind tells the uses apart. */
public final class StateSetterLambda implements w90 {
    public final rt0 state;
    public final byte kind;

    public StateSetterLambda(rt0 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        state.setValue(value);
        return xs1.a;
    }
}
