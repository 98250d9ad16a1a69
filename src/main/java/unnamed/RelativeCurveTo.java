package unnamed;

/**
 * Command: draws a cubic Bezier curve with all control points relative to the current point.
 *
 * @property dx1 X delta of the first control point.
 * @property dy1 Y delta of the first control point.
 * @property dx2 X delta of the second control point.
 * @property dy2 Y delta of the second control point.
 * @property dx3 X delta of the curve's end point (relative to the current point).
 * @property dy3 Y delta of the curve's end point (relative to the current point).
 */
public final class RelativeCurveTo extends PathCommand {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;
    public final float dx3;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public String toString() {
        // closeToString receives the builder and dy3 separately, with the closing ')' passed last.
        return MiscUtils.closeToString(new StringBuilder("RelativeCurveTo(dx1=").append(this.dx1).append(", dy1=").append(this.dy1).append(", dx2=")
                .append(this.dx2).append(", dy2=").append(this.dy2).append(", dx3=").append(this.dx3).append(", dy3="), this.dy3, ')');
    }

    @Override
    public int hashCode() {
        // Fields fold in the order dx1 to dy3 with multiplier 31. Float.hashCode agrees with the
        // Float.compare test in equals, so equal commands hash alike.
        return Float.hashCode(this.dy3) + MiscUtils.combineFloatHash(this.dx3, MiscUtils.combineFloatHash(this.dy2, MiscUtils.combineFloatHash(this.dx2, MiscUtils.combineFloatHash(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31), 31), 31);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo) other;
        // Float.compare rather than == makes NaN equal to NaN and keeps 0.0f and -0.0f apart. This
        // matches Float.hashCode.
        return Float.compare(this.dx1, relativeCurveTo.dx1) == 0 && Float.compare(this.dy1, relativeCurveTo.dy1) == 0 && Float.compare(this.dx2, relativeCurveTo.dx2) == 0 && Float.compare(this.dy2, relativeCurveTo.dy2) == 0 && Float.compare(this.dx3, relativeCurveTo.dx3) == 0 && Float.compare(this.dy3, relativeCurveTo.dy3) == 0;
    }
}
