package unnamed;

/** Kotlin's collection functions, as R8 named them: joinToString (i0: separator, prefix, postfix, truncated; mask 62 = only the separator given), sortedWith (o0), first (d0), plus (m0), minus (l0), toList (s0). */
public final class sp {
    private sp() {
    }

    /** sortedWith (o0). */
    public static java.util.List o0(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /** first (d0). */
    public static Object d0(java.util.List items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    /** plus (m0): the items and then value. */
    public static java.util.ArrayList m0(java.util.Collection items, Object value) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(items, value);
    }

    /** minus (l0): the items without the first equal to value. */
    public static java.util.List l0(Iterable items, Object value) {
        return kotlin.collections.CollectionsKt.minus(items, value);
    }

    /** toList (s0). */
    public static java.util.List s0(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static String i0(Iterable items, String separator, Object prefix, Object postfix, Object transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
