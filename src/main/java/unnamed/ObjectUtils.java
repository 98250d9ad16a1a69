package unnamed;

/** Kotlin's areEqual (nh0.B), as a readable file names it. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean isEqual(Object first, Object second) {
        return nh0.B(first, second);
    }
}
