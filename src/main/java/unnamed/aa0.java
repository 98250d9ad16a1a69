/*
 * Adapts a two-argument Kotlin function to method g: a runtime Composer in first position is
 * wrapped with Composer.of before the call, and every other value, including the second argument,
 * passes unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * R8's name for Function2, whose invoke it calls g. A composable lambda's first argument is the
 * composer, which is handed on as the decompiled code's Composer (see Composer.of).
 */
public interface aa0 extends Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first instanceof androidx.compose.runtime.Composer ? Composer.of(first) : first, second);
    }
}
