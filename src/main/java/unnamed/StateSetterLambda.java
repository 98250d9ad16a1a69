package unnamed;

/** The chosen OTP channel's setter, as a readable file names it (see ValueChangeLambda). */
public final class StateSetterLambda extends ValueChangeLambda {
    public StateSetterLambda(rt0 state, byte kind) {
        super(state, kind);
    }
}
