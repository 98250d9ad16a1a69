package unnamed;

/** A readable file's name for a theme composition local (see w20). */
public abstract class LocalKey extends w20 {
}
