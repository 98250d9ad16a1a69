/*
 * Finds which span contains a fixed position. h stores start and end and returns false when start
 * <= position < end; otherwise it returns true only while the span ends at or before the position.
 */
package unnamed;

public final class RangeMatcher implements w30 {
    public final int position;
    public int matchStart = -1;
    /**
     * Both fields stay -1 until a span that contains the position is seen. With position 5, a span
     * from 0 to 5 returns true, and a span from 2 to 7 records 2 and 7 and returns false.
     */
    public int matchEnd = -1;

    public RangeMatcher(int position) {
        this.position = position;
    }

    @Override
    public final Object b() {
        return this;
    }

    @Override
    public final boolean h(CharSequence content, int start, int end, js1 metadata) {
        int position = this.position;
        if (start <= position && position < end) {
            this.matchStart = start;
            this.matchEnd = end;
            return false;
        }
        return end <= position;
    }
}
