/*
 * Two-argument function object returning the larger of two numbers as an Integer. MAX is a shared
 * instance. Inputs are cut down by intValue(), so 3.9 and 2 give 3.
 */
package unnamed;

public final class IntMaxOperator extends la0 implements aa0 {
    public static final IntMaxOperator MAX = new IntMaxOperator(2, lq0.class, "max", "max(II)I", 1);

    public IntMaxOperator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return Integer.valueOf(Math.max(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
