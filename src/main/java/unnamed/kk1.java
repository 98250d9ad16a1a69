package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's trim (L), take (K) and isBlank (D), as R8 named them. */
public final class kk1 {
    private kk1() {
    }

    public static CharSequence L(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String K(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static boolean D(String text) {
        return StringsKt.isBlank(text);
    }
}
