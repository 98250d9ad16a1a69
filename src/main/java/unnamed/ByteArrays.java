/*
 * Copies at most count leading bytes into a list of boxed bytes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's ByteArray.take(n), under the name the decompiled code calls. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static List<Byte> prefix(byte[] bytes, int count) {
        List<Byte> result = new ArrayList<>(Math.min(count, bytes.length));
        // Stops at whichever bound comes first: count 10 on 4 bytes gives 4 items, and count 0 or
        // an empty array gives an empty list.
        for (int i = 0; i < count && i < bytes.length; i++) {
            result.add(bytes[i]);
        }
        return result;
    }
}
