package unnamed;

/** R8's name for a State (see StateRef). */
public interface vj1 extends androidx.compose.runtime.State<Object> {
}
