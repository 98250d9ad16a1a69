package unnamed;

/** R8's name for a node setter, a Function2 (see SetterRef). */
public interface u6 extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
