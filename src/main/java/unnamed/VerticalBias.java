/*
 * Float bias that maps a free span to a position, with value equality on the bias.
 */
package unnamed;

public final class VerticalBias {

    public final float bias;

    public VerticalBias(float f) {
        this.bias = f;
    }

    /**
     * The position is round((i2 - i) / 2 * (1 + bias)), so bias -1 gives 0, 0 centres and 1 gives
     * the whole difference; for example, i=20, i2=100 and bias 0.5 give round(40 * 1.5) = 60.
     */
    public final int calculatePosition(int i, int i2) {
        return Math.round((i2 - i) / 2.0f * (1.0f + this.bias));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalBias)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and separates 0.0 from -0.0, in step with
        // Float.hashCode.
        return Float.compare(this.bias, ((VerticalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return MiscUtils.appendFloatAndChar(
                new StringBuilder("Vertical(bias="), this.bias, ')');
    }
}
