package unnamed;

import kotlin.jvm.functions.Function1;

/** A readable file's name for Function1, whose invoke some files call apply. */
public interface Invokable extends Function1<Object, Object> {
    default Object apply(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
