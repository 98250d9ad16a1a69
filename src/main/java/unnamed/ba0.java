/*
 * Adapts a three-argument Kotlin function to method c: the first argument always goes through
 * Refs.scope, a runtime Composer in second position is wrapped with Composer.of, and the third
 * argument passes unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * R8's name for Function3, whose invoke it calls c. In a composable lambda with a receiver (a row's or
 * column's content) the second argument is the composer, handed on as the decompiled code's Composer,
 * and the receiver under its scope names (see Refs.scope).
 */
public interface ba0 extends Function3<Object, Object, Object, Object> {
    Object c(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(Refs.scope(first), second instanceof androidx.compose.runtime.Composer ? Composer.of(second) : second, third);
    }
}
