package unnamed;

/** A readable file's name for the composition-local map (see LocalMapRef). */
public interface LocalValueMap {
}
