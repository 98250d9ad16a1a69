package unnamed;

/** A readable file's name for a node setter (see SetterRef). */
public interface BlockFunction extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
}
