/*
 * Extends Measurable with one measure operation returning an untyped result.
 */
package unnamed;

public interface Measurer extends Measurable {
    Object measure(MeasureScope scope,
                   MultiActionLambda measurable,
                   Continuation2 constraints);
}
