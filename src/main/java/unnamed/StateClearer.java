/*
 * invoke puts Collections.emptyList(), an immutable list, into the state. Adding to the held value
 * then throws UnsupportedOperationException, so a new list must be assigned instead.
 */
package unnamed;

/** A click that empties a list state (kind 3: ChannelListScreen's clear). */
public final class StateClearer implements NoArgFunction {
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public StateClearer(androidx.compose.runtime.MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(java.util.Collections.emptyList());
        return kotlin.Unit.INSTANCE;
    }
}
