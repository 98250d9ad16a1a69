/*
 * Immutable padding for four edges, given as start and end rather than left and right. The left
 * and right calculators map those edges through the layout direction, and equality compares each
 * edge with DpMath.isEqual. Construction calls Checks.fail when any edge is negative.
 */
package unnamed;

public final class PaddingValues {
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The 0/1 flags are combined with bitwise & so all four comparisons run, and a result of 0
        // means some edge failed. For example, edges (4, 0, -1, 2) give 1&1&0&1 = 0. NaN also
        // compares false and fails.
        if (((start >= 0.0f ? 1 : 0) & (top >= 0.0f ? 1 : 0) & (end >= 0.0f ? 1 : 0) & (bottom >= 0.0f ? 1 : 0)) == 0) {
            Checks.fail("Padding must be non-negative");
        }
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        // Left is start only for Ltr, and any other direction gives end; for example, start 8 and
        // end 16 under Rtl give 16.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    public final float getTop() {
        return this.top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PaddingValues)) {
            return false;
        }
        PaddingValues other = (PaddingValues) obj;
        return DpMath.isEqual(this.start, other.start) && DpMath.isEqual(this.top, other.top) && DpMath.isEqual(this.end, other.end) && DpMath.isEqual(this.bottom, other.bottom);
    }

    @Override
    public final int hashCode() {
        // The hash mixes the edges in start, top, end, bottom order with multiplier 31.
        int result = Float.hashCode(this.start) * 31;
        int withTop = HashHelpers.mixFloat(this.top, result, 31);
        int withEnd = HashHelpers.mixFloat(this.end, withTop, 31);
        return Float.hashCode(this.bottom) + withEnd;
    }

    @Override
    public final String toString() {
        return "PaddingValues(start=" + DpMath.asString(this.start) + ", top=" + DpMath.asString(this.top) + ", end=" + DpMath.asString(this.end) + ", bottom=" + DpMath.asString(this.bottom) + ")";
    }
}
