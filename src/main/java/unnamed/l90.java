package unnamed;

import kotlin.jvm.functions.Function0;

/** R8's name for Function0, whose invoke it calls a. */
public interface l90 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
