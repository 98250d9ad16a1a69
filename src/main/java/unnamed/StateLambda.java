package unnamed;

/** A click that flips a Boolean state: kind 26 opens or closes the contact's survey card, 27 its guidelines. */
public final class StateLambda implements Action {
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public StateLambda(androidx.compose.runtime.MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(!((Boolean) state.getValue()));
        return xs1.a;
    }
}
