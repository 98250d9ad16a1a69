package unnamed;

import java.util.List;

/** Kotlin's first() of a list, as the slip screen calls it: a list without elements throws. */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object firstOf(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
