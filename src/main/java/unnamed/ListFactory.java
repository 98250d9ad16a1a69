package unnamed;

import java.util.Arrays;
import java.util.List;

/** Kotlin's listOf, under the name ColorUtils calls. */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
