/*
 * Exposes one shared zero-length float array, emptyFloats, built at class load after a slot table
 * is sized from nb1.d(0).
 */
package unnamed;

import java.util.Arrays;

public abstract class FloatArrayCache {
    public static final float[] emptyFloats;

    static {
        // Sets up a sized slot table that is not kept; the exposed array is empty
        long[] metadata = nb1.a;
        int initialCapacity = nb1.d(0);
        int capacity;
        if (initialCapacity > 0) {
            capacity = Math.max(7, nb1.c(initialCapacity));
        } else {
            capacity = 0;
        }
        if (capacity != 0) {
            // For capacity 7 this gives (22 & -8) >> 3 = 2 long words; capacity is at least 7
            // whenever nb1.d(0) is positive.
            int size = (capacity + 15 & -8) >> 3;
            metadata = new long[size];
            Arrays.fill(metadata, 0, size, -9187201950435737472L);
        }
        int index = capacity >> 3;
        int shift = (capacity & 7) << 3;
        long word = metadata[index];
        long mask = 255L << shift;
        metadata[index] = word & ~mask | mask;
        float[] values = new float[capacity];
        emptyFloats = new float[0];
    }
}
