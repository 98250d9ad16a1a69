package unnamed;

/** A readable file's name for a bound function reference (see la0). */
public interface CallableRef {
}
