/*
 * Routes Function1.invoke to h, so implementers write only h and Kotlin callers can still invoke
 * the object as a function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** R8's name for Function1, whose invoke it calls h. */
public interface w90 extends Function1 {
    Object h(Object value);

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
