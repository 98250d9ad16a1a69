/*
 * Two static helpers: equality through Objects.equals, where two nulls are equal and null against
 * a value is not, and a 32-bit ARGB int turned into Compose's packed colour.
 */
package unnamed;

import java.util.Objects;

/** Kotlin's Intrinsics.areEqual and Compose's Color(argb), under the name some decompiled files call. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** An ARGB colour as Compose's packed Color. */
    public static long toColor(int argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
