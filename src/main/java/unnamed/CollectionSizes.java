/*
 * Delegates to CollectionUtils, giving a collection's size, or 10 for any other iterable.
 */
package unnamed;

/** Kotlin's collectionSizeOrDefault(10), under the name ColorUtils calls. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items) {
        return CollectionUtils.collectionSizeOrDefault(items);
    }
}
