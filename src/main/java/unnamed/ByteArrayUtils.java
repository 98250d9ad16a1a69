/*
 * Returns a new array of the bytes from index from up to, but not including, to;
 * Arrays.copyOfRange throws on a bad range and pads with zeros past the end.
 */
package unnamed;

import java.util.Arrays;

/** Kotlin's ByteArray.copyOfRange, under the name the decompiled code calls. */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static byte[] copyRange(byte[] bytes, int from, int to) {
        return Arrays.copyOfRange(bytes, from, to);
    }
}
