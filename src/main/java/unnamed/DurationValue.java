/*
 * Static helpers for durations packed into a long, with positive and negative infinite values
 * built through createDuration. plus adds milliseconds and nanoseconds, storing in-range results
 * as nanoseconds shifted left one bit and clamping the rest.
 */
package unnamed;

public abstract class DurationValue implements Comparable
{
    public static final int ZERO;
    public static final long INFINITE;
    public static final long NEG_INFINITE;

    static {
        ZERO = 0;
        final int defaultUnit = DurationUnits.DEFAULT;
        INFINITE = MapUtils.createDuration(4611686018427387903L);
        NEG_INFINITE = MapUtils.createDuration(-4611686018427387903L);
    }
    
    public static final long plus(final long millis, final long nanos) {
        final long nanosAsMillis = nanos / 1000000L;
        final long totalMillis = millis + nanosAsMillis;
        // Whole milliseconds are carried out of nanos first. For example, 2 ms plus 1,500,000 ns
        // gives a total of 3 and a remainder of 500,000, returned as (3,000,000 + 500,000) << 1 =
        // 7,000,000.
        if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
            final int defaultUnit = DurationUnits.DEFAULT;
            return totalMillis * 1000000L + (nanos - nanosAsMillis * 1000000L) << 1;
        }
        // Outside that window, the millisecond total is clamped to the infinite bounds and passed
        // to createDuration.
        return MapUtils.createDuration(RangeUtils.clamp(totalMillis, -4611686018427387903L, 4611686018427387903L));
    }
    
    public static final boolean isInfinite(final long value) {
        return value == DurationValue.INFINITE || value == DurationValue.NEG_INFINITE;
    }
}
