package unnamed;

import kotlin.jvm.functions.Function0;

/** The name some decompiled files give Function0, whose invoke they call execute. */
public interface Callback extends Function0<Object> {
    Object execute();

    @Override
    default Object invoke() {
        return execute();
    }
}
