/*
 * A one-method interface whose a() and invoke() both default to execute(), so one implementation
 * answers callers of any of the three names.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The name some decompiled files give Function0, whose invoke they call execute (also an l90, as other files cast it). */
public interface Callback extends l90 {
    Object execute();

    @Override
    default Object a() {
        return execute();
    }

    @Override
    default Object invoke() {
        return execute();
    }
}
