package unnamed;

import java.util.List;

/** List helpers as a readable file names them: pick is the first item. */
public final class ListOps {
    private ListOps() {
    }

    public static Object pick(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
