/*
 * Gives a Function1 a second entry point, handle; each default forwards to the other, so an
 * implementer overrides one of them, as StateWriteLambda does with invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A readable file's name for Function1 (not a suspend function), whose invoke some files call handle. */
public interface SuspendFunction1 extends Function1<Object, Object>, LambdaFunction {
    default Object handle(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return handle(value);
    }
}
