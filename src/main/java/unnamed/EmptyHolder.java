/*
 * Singleton HolderBase with no members of its own; share INSTANCE.
 */
package unnamed;

public final class EmptyHolder extends HolderBase {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
