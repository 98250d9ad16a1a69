/*
 * Holds two immutable floats; nothing here checks that start is not above end.
 */
package unnamed;

/** A slider's range, from start to end; ValueRange extends it. */
public class FloatRange {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
