/*
 * Binds a Counter to SliderBinding under a given kind and adds no behaviour of its own.
 */
package unnamed;

/** A score slider's onValueChange (kind 1): the nearest whole score goes into the counter (see SliderBinding). */
public final class CounterLambda extends SliderBinding {
    public CounterLambda(Counter counter, byte kind) {
        // Both counter and kind are kept by SliderBinding, which decides what a moved slider
        // writes.
        super(counter, kind);
    }
}
