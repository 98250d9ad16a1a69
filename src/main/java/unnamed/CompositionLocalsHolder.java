package unnamed;

/** A readable file's name for the CompositionLocalMap a node is given (see LocalMapRef). */
public interface CompositionLocalsHolder {
}
