package unnamed;

/** Kotlin's collectionSizeOrDefault(10) (X), as R8 named it. */
public final class tp {
    private tp() {
    }

    public static int X(Iterable items) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : 10;
    }
}
