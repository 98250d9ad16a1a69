package unnamed;

/** R8's outline that stores a node's composite key hash (un.q), and a string join, as the readable files name them. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void applyCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        un.q(hash, composer, value, setter);
    }

    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }

    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        un.q(hash, composer, value, setter);
    }
}
