package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's chunked and first() of a list, as the readable files call them. */
public final class ListUtils {
    private ListUtils() {
    }

    public static ArrayList chunked(List list, int size) {
        ArrayList chunks = new ArrayList();
        for (int i = 0; i < list.size(); i += size) {
            chunks.add(new ArrayList(list.subList(i, Math.min(list.size(), i + size))));
        }
        return chunks;
    }

    public static Object firstOf(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }
}
