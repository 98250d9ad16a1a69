/*
 * Lets a Java class implement Function1 by writing apply alone; invoke hands its value to apply
 * and returns apply's result.
 */
package unnamed;

/**
 * A readable file's name for a callback with one value (Function1), whose invoke a class implements as apply. Raw, as
 * R8 left it: one class may be a click (l90) too.
 */
public interface UnaryCallback extends kotlin.jvm.functions.Function1 {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
