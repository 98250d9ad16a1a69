package unnamed;

/** The list's panel-toggle labels under another file's name: ScreenContentLambda2 (2 filters, 3 list tools). */
public final class StateContentLambda extends ScreenContentLambda2 {
    public StateContentLambda(rt0 flagState, byte kind) {
        super(flagState, kind);
    }
}
