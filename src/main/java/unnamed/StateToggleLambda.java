package unnamed;

/** A click that flips a Boolean state (the list's filter and tools panels); kind tells the uses apart. */
public final class StateToggleLambda implements l90 {
    public final rt0 state;
    public final byte kind;

    public StateToggleLambda(rt0 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(!((Boolean) state.getValue()));
        return xs1.a;
    }
}
