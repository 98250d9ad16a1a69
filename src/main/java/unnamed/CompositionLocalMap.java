package unnamed;

/** A readable file's name for the runtime's CompositionLocalMap that a node is given (see LocalMapRef). */
public interface CompositionLocalMap {
}
