package unnamed;

/** A readable file's name for a click (Function0; see l90). */
public interface Action extends l90 {
}
