package unnamed;

/** R8's name for a node factory, a Function0 (see FactoryRef). */
public interface jt extends kotlin.jvm.functions.Function0<Object> {
}
