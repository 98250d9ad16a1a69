/*
 * Reads a long as two 32-bit ints, the high half first and the low half second, through static
 * helpers and a wrapper whose equality and hash use the whole long.
 */
package unnamed;

public final class TextRange {
    public static final int ZERO;
    public static final long ZERO_RANGE;
    public final long packed;

    static {
        ZERO = 0;
        ZERO_RANGE = qs0.b(0, 0);
    }

    public TextRange(long i) {
        this.packed = i;
    }


    /**
     * Compares the whole long, so a range and its reverse count as different.
     */
    public static final boolean isSameRange(long selfPacked, long otherPacked) {
        return selfPacked == otherPacked;
    }

    public static final boolean isCollapsed(long i) {
        return ((int) (i >> 32)) == ((int) (i & 4294967295L)); // start == end
    }

    public static final int getLength(long j) {
        // Example: high 7 and low 3 give max 7, min 3, length 4, and isReversed true.
        return getMax(j) - getMin(j);
    }

    public static final int getMax(long i) {
        // Each half is cast to int, so a low half of 0xFFFFFFFF reads as -1.
        return Math.max((int) (i >> 32), (int) (i & 4294967295L));
    }

    public static final int getMin(long i) {
        return Math.min((int)(i >> 32), (int)(i & 4294967295L));
    }

    // returns true if the end of the range is before its start
    public static final boolean isReversed(long i) {
        return ((int) (i >> 32)) > ((int) (i & 4294967295L));
    }


    public static String format(long j) {
        StringBuilder sb = new StringBuilder("TextRange(");
        sb.append((int) (j >> 32));
        sb.append(", ");
        // Prints the high half, then the low half, for example TextRange(7, 3), without reordering
        // them.
        return MiscUtils.appendIntAndChar(sb, (int) (j & 4294967295L), ')');

    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextRange) && packed == ((TextRange) obj).packed;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public final String toString() {
        return format(this.packed);
    }
}
