package unnamed;

/** A readable file's name for the node factory (see FactoryRef). */
public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
}
