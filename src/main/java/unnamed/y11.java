package unnamed;

/** R8's name for a CompositionLocalMap, which is sealed: the map is held by LocalMapRef. */
public interface y11 {
}
