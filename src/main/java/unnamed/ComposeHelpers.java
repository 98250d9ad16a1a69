/*
 * Joins two strings with a separator between them, so concat("a", "-", "b") gives "a-b". A null
 * argument appears as the text null.
 */
package unnamed;

/** A string join, as the readable files name it. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }
}
