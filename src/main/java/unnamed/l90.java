/*
 * Both a and invoke default to each other, so an implementer must override at least one of them;
 * otherwise any call recurses until StackOverflowError.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** R8's name for Function0, whose invoke it calls a; a class implements one of the two. */
public interface l90 extends Function0 {
    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
