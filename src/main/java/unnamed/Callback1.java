package unnamed;

/** A readable file's name for Function1 (a choice handed on). */
public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
