package unnamed;

import java.util.Arrays;
import java.util.List;

/** Kotlin's listOf (O), as R8 named it. */
public final class mh0 {
    private mh0() {
    }

    public static List O(Object[] items) {
        return Arrays.asList(items);
    }
}
