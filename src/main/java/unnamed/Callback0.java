package unnamed;

/** A readable file's name for a click handler (see l90). */
public interface Callback0 extends l90 {
}
