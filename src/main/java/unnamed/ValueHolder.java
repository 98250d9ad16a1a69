/*
 * An immutable box that carries one value, possibly null, unchanged.
 */
package unnamed;

/** A value handed on by StateUpdateTask kind 7. */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
