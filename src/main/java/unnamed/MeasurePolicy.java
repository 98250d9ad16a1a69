/*
 * Modifier node that measures one measurable under packed constraints and returns the result.
 */
package unnamed;

public interface MeasurePolicy extends ModifierNode {
    MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints);
}
