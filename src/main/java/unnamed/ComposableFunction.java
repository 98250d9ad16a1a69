package unnamed;

/** A readable file's name for Function3. */
public interface ComposableFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
