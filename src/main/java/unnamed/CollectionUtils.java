/*
 * Static helpers over Iterables: a size estimate, membership through Kotlin's contains, and
 * chunking into sublists copied into a fresh ArrayList.
 */
package unnamed;

import java.util.Collection;

/** Kotlin's collection functions (collectionSizeOrDefault(10), contains, chunked), under the name the decompiled code calls. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return collectionSizeOrDefault(items);
    }

    public static int collectionSizeOrDefault(Iterable<?> items) {
        // A plain Iterable cannot report its size without iterating, so it gets 10. For example,
        // an ArrayList of 3 gives 3, but a non-Collection Iterable gives 10 even when empty.
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }

    public static boolean contains(Iterable<?> items, Object item) {
        return kotlin.collections.CollectionsKt.contains(items, item);
    }

    /** The list cut into lists of size (the last may be shorter). */
    public static java.util.ArrayList chunked(Iterable<?> items, int size) {
        // Kotlin's chunked throws for a size of 0 or less. For example, five items with size 2
        // give [[a, b], [c, d], [e]].
        return new java.util.ArrayList(kotlin.collections.CollectionsKt.chunked(items, size));
    }
}
