/*
 * Transfer function that raises the input, clamped to at least 0, to a power: 1/exponent in
 * variant 0 and the exponent itself otherwise. For example, exponent 2 maps 4 to 2 in variant 0
 * and to 16 otherwise.
 */
package unnamed;

public final class PowerCurve implements TransferFunction {
    public final byte variant;
    public final double exponent;

    public PowerCurve(double d, byte b) {
        this.variant = b;
        this.exponent = d;
    }

    @Override
    public final double apply(double d) {
        switch (this.variant) {
            case 0:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, 1.0d / this.exponent);
            default:
                double d2 = d >= 0.0d ? d : 0.0d;
                return Math.pow(d2, this.exponent);
        }
    }
}
