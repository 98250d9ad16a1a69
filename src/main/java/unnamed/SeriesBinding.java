/*
 * A binding over a target and its parts that adds nothing to BindingBase.
 */
package unnamed;

public final class SeriesBinding extends BindingBase {
    public SeriesBinding(BindingTarget target, BindingPart[] parts) {
        super(target, parts);
    }
}
