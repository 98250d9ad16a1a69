package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's chunked, as a readable file names it: the list in runs of size (the last may be shorter). */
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
}
