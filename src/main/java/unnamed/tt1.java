/*
 * A compile-time constant, so javac inlines 0 at each use; changing it means recompiling every
 * caller.
 */
package unnamed;

/** The default path fill type (NonZero) of an icon path, as R8 named it. */
public final class tt1 {
    public static final int a = 0;

    private tt1() {
    }
}
