/*
 * Path node recording a horizontal line drawn relative to the current point by dx. Equality and
 * hashing use only dx, through Float.compare and Float.hashCode.
 */
package unnamed;

public final class RelativeHorizontalTo extends PathNode {
    public final float dx;

    public RelativeHorizontalTo(float f) {
        super(3);
        this.dx = f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof RelativeHorizontalTo) && Float.compare(this.dx, ((RelativeHorizontalTo) other).dx) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        return MiscUtils.appendFloatAndChar(new StringBuilder("RelativeHorizontalTo(dx="), this.dx, ')');
    }
}
