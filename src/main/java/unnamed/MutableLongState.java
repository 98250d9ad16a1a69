/*
 * Delegates to one snapshot long state made by mutableLongStateOf, so the primitive accessors, the
 * boxed Long accessors and destructuring all read and write the same value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A snapshot Long state (mutableLongStateOf), under the name the slip screen constructs it by. */
public final class MutableLongState implements androidx.compose.runtime.MutableLongState {
    private final androidx.compose.runtime.MutableLongState state;

    public MutableLongState(long value) {
        state = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(value);
    }

    @Override
    public long getLongValue() {
        return state.getLongValue();
    }

    @Override
    public void setLongValue(long value) {
        state.setLongValue(value);
    }

    @Override
    public Long getValue() {
        return state.getLongValue();
    }

    @Override
    public void setValue(Long value) {
        // The Long is unboxed, so a null value throws NullPointerException.
        state.setLongValue(value);
    }

    @Override
    public Long component1() {
        return state.getLongValue();
    }

    @Override
    public Function1<Long, kotlin.Unit> component2() {
        // The returned setter writes through the same wrapped state, so a destructured pair stays
        // live after it is taken apart.
        return value -> {
            state.setLongValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }
}
