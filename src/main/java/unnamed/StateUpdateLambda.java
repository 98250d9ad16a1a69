package unnamed;

/** A text field's setter, as a readable file names it (see ValueChangeLambda). */
public final class StateUpdateLambda extends ValueChangeLambda {
    public StateUpdateLambda(rt0 state, byte kind) {
        super(state, kind);
    }
}
