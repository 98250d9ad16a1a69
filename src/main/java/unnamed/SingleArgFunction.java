package unnamed;

/** A readable file's name for Function1: a text field's change handler. */
public interface SingleArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
