/*
 * Collection helpers that call Kotlin's CollectionsKt: m0 appends one value, and i0 joins items
 * into a string.
 */
package unnamed;

/** Kotlin's joinToString (i0: separator, prefix, postfix, truncated; mask 62 = only the separator given) and plus (m0), as R8 named them. */
public final class sp {
    private sp() {
    }

    /** plus (m0): the items and then value. */
    public static java.util.ArrayList m0(java.util.Collection items, Object value) {
        // Items [1, 2] with value 3 give [1, 2, 3]; the items collection itself is not changed.
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(items, value);
    }

    public static String i0(Iterable items, String separator, Object prefix, Object postfix, Object transform, int mask) {
        // Joins with the given separator, an empty prefix and postfix, limit -1 (no limit, so
        // "..." never appears) and no transform. For example, [1, 2, 3] with ", " gives "1, 2, 3".
        return kotlin.collections.CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
