package unnamed;

import java.util.Objects;

/** Kotlin's Intrinsics.areEqual, under the names the decompiled code calls. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean B(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean sameText(String first, String second) {
        return Objects.equals(first, second);
    }
}
