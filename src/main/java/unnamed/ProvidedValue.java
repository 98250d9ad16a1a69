/*
 * Value supplied under a key together with flags and a policy. resolveValue returns null when
 * hidden, and otherwise the stored value.
 */
package unnamed;

public final class ProvidedValue {
    public final ValueKey source;
    public final boolean hidden;
    public final ValuePolicy owner;
    public final boolean delegated;
    public final Object value;
    public boolean valid;

    public ProvidedValue(ValueKey source, Object value, boolean hidden, ValuePolicy owner, boolean delegated) {
        this.source = source;
        this.hidden = hidden;
        this.owner = owner;
        this.delegated = delegated;
        this.value = value;
        // valid starts true and is the only field that can change after construction.
        this.valid = true;
    }

    public final Object resolveValue() {
        if (this.hidden) {
            return null;
        }
        Object value = this.value;
        if (value != null) {
            return value;
        }
        // A null value that is not hidden takes the Checks.fail and ApiError.report path instead
        // of returning it.
        Checks.fail("Unexpected form of a provided value");
        ApiError.report();
        return null;
    }
}
