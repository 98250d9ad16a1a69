package unnamed;

/** A click that flips a Boolean state; kind 24: the voter's notes on the Contact screen shown or hidden. */
public final class ToggleAction implements l90 {
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public ToggleAction(androidx.compose.runtime.MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(!((Boolean) state.getValue()));
        return xs1.a;
    }
}
