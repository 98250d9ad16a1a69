package unnamed;

/** A score slider's onValueChange (kind 1): the nearest whole score goes into the counter. */
public final class CounterLambda implements UnaryCallback {
    public final Counter counter;
    public final byte kind;

    public CounterLambda(Counter counter, byte kind) {
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        counter.setIntValue(Math.round((Float) value));
        return xs1.a;
    }
}
