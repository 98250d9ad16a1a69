package unnamed;

import java.util.Objects;

/** Kotlin's Intrinsics.areEqual, under the name some decompiled files call. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
