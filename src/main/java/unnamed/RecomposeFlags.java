/*
 * Adds no members; it is a non-instantiable alias of ChangedFlags.
 */
package unnamed;

/** updateChangedFlags under another readable file's name (see ChangedFlags). */
public final class RecomposeFlags extends ChangedFlags {
    private RecomposeFlags() {
    }
}
