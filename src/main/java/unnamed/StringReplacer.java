/*
 * Replaces every occurrence of oldValue with case matched exactly, because ignoreCase is false,
 * and returns a new string.
 */
package unnamed;

/** Kotlin's String.replace(old, new), under the name the slip's share record calls. */
public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
