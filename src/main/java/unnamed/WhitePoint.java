/*
 * Immutable chromaticity pair x, y with value equality.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public final float[] toXyz() {
        float f = this.x;
        float f2 = this.y;
        // Scales to Y = 1, giving X = x/y and Z = (1 - x - y)/y. Example: x=0.25, y=0.5 gives
        // [0.5, 1, 0.5]. With y = 0 the division yields infinite or NaN values rather than an
        // exception.
        return new float[]{f / f2, 1.0f, ((1.0f - f) - f2) / f2};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.x, whitePoint.x) == 0 && Float.compare(this.y, whitePoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.x);
        return Float.hashCode(this.y) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WhitePoint(x=");
        sb.append(this.x);
        sb.append(", y=");
        return MiscUtils.appendAndClose(sb, this.y, ')');
    }
}
