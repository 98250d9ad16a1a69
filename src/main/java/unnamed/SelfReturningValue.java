/*
 * Transformer whose apply ignores its input and returns this same instance.
 */
package unnamed;

public final class SelfReturningValue extends CoroutineTarget
        implements ValueTransformer {

    public Object result;

    @Override
    public final Object apply(Object process) {
        return this;
    }
}
