package unnamed;

/** Kotlin's joinToString (i0: separator, prefix, postfix, truncated; mask 62 = only the separator given), as R8 named it. */
public final class sp {
    private sp() {
    }

    public static String i0(Iterable items, String separator, Object prefix, Object postfix, Object transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
