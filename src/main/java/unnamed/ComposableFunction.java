/*
 * Adapts a three-argument Kotlin function to a chain of default methods. invoke wraps the scope
 * with Refs.scope and a runtime Composer with Composer.of, then calls render, which calls c, which
 * calls call. If no link is overridden, call throws UnsupportedOperationException.
 */
package unnamed;

/**
 * A readable file's name for Function3, for a composable lambda with a receiver. A file implements
 * invoke itself, or render, c or call, which invoke reaches with the composer handed on as the
 * decompiled code's Composer and the receiver under its scope names (see ba0).
 */
public interface ComposableFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object render(Object scope, Object composer, Object changed) {
        return c(scope, composer, changed);
    }

    default Object c(Object scope, Object composer, Object changed) {
        return call(scope, composer, changed);
    }

    default Object call(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("no composable body");
    }

    @Override
    default Object invoke(Object scope, Object composer, Object changed) {
        // A composer that is not a runtime Composer is passed on as it is.
        return render(Refs.scope(scope), composer instanceof androidx.compose.runtime.Composer ? Composer.of(composer) : composer, changed);
    }
}
