/*
 * Gives out a value by calling state.getValue() each time a is invoked, ignoring the scope
 * argument. Callers therefore always see the state's current value rather than a copy taken at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class DynamicValueHolder implements mt1 {
    public final r01 state;

    public DynamicValueHolder(r01 state) {
        this.state = state;
    }

    @Override
    public final Object a(CompositionLocalMap scope) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder dynamicValueHolder = (DynamicValueHolder) other;
        // Two holders are equal only when they wrap the very same state object. hashCode uses that
        // object's own hashCode.
        return this.state == dynamicValueHolder.state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
