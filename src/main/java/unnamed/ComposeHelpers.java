package unnamed;

/** R8's outline that stores a node's composite key hash (un.q), as a readable file names it. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        un.q(hash, composer, value, setter);
    }

    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        un.q(hash, composer, value, setter);
    }
}
