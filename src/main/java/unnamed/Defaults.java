/*
 * Shared default providers, each built from a fixed kind byte.
 */
package unnamed;

public final class Defaults {

    public static final SpecProvider defaultSpec = new SpecProvider((byte) 29);

    public static final CurveProvider defaultCurve = new CurveProvider((byte) 0);
}
