/*
 * Wraps Math.min on two ints as a two-argument function object, described to its
 * FunctionReference2 base as JsonUtils.min with signature min(II)I; for example, invoke(5, 3)
 * returns 3.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinFunction extends FunctionReference2 implements Function2<Object, Object, Object> {
    public static final MinFunction INSTANCE = new MinFunction(2, JsonUtils.class, "min", "min(II)I", 1);

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Integer.valueOf(Math.min(((Number) first).intValue(), ((Number) second).intValue()));
    }
}
