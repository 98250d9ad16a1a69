/*
 * Adds no behaviour: start and end go straight to FloatRange.
 */
package unnamed;

/** A slider's range of values, as a readable file builds it (see FloatRange). */
public final class ValueRange extends FloatRange {
    public ValueRange(float start, float end) {
        super(start, end);
    }
}
