package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's trim (L) and take (K), as R8 named them. */
public final class kk1 {
    private kk1() {
    }

    public static CharSequence L(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String K(int count, String text) {
        return StringsKt.take(text, count);
    }
}
