/*
 * Writes whatever value it receives into one state and returns Unit, with no cast or check; kind
 * is stored but never read here, so every kind behaves the same.
 */
package unnamed;

/** A text field's onValueChange that writes the new text into its state; kind tells the fields apart. */
public class StateSetter implements Invokable {
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public StateSetter(androidx.compose.runtime.MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
