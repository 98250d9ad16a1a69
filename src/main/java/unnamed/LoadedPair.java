/*
 * Pairs a jn0 with an xa1 in two final fields.
 */
package unnamed;

public final class LoadedPair {
    public final jn0 state;
    public final xa1 draw;

    public LoadedPair(jn0 state, xa1 draw) {
        this.state = state;
        this.draw = draw;
    }
}
