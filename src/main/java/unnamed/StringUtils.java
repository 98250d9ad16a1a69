/*
 * Static wrappers over Objects and Kotlin's string functions, plus a trimEnd that strips a single
 * character by hand.
 */
package unnamed;

import java.util.Objects;

import kotlin.text.StringsKt;

/** Kotlin's equality and text functions, under the name the decompiled code calls. */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * A null-safe comparison: two nulls count as equal, while a null against a value does not.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** text without the runs of c at its end. */
    public static String trimEnd(String text, char c) {
        // Steps back from the end while the last char is c, so "a//" with '/' gives "a" and "///"
        // gives "".
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static boolean isEmpty(CharSequence text) {
        // A null text counts as empty, but whitespace does not, so " " is not empty.
        return text == null || text.length() == 0;
    }
}
