/*
 * Binary min-heap of long keys that gives each entry a stable handle. keys and values are parallel
 * arrays indexed by heap position, and values holds each entry's handle. indexes maps a live
 * handle to its current heap position and, for free handles, links to the next free one starting
 * at freeListHead. insert returns the new handle, and swap keeps indexes in step with every move.
 */
package unnamed;

public final class IndexedMinHeap {
    public int size;
    public int freeListHead;
    public Object keys;
    public Object values;
    public Object indexes;

    public int insert(long j) {
        int i = this.size + 1;
        long[] jArr = (long[]) this.keys;
        int length = jArr.length;
        // When full, the key and handle arrays double in size.
        if (i > length) {
            int newLength = length * 2;
            long[] jArr2 = new long[newLength];
            int[] iArr = new int[newLength];
            ArrayUtils.copyInto(jArr, jArr2, 0, 0, jArr.length);
            ArrayUtils.copyIntoDefaults((int[]) this.values, iArr, 0, 0, 14);
            this.keys = jArr2;
            this.values = iArr;
        }
        int i2 = this.size;
        this.size = i2 + 1;
        int[] iArr3 = (int[]) this.indexes;
        int length3 = iArr3.length;
        int i3 = this.freeListHead;
        // The handle table is exhausted, so it doubles. Each new slot i links to i + 1, and then
        // the old entries are copied over.
        if (i3 >= length3) {
            int[] iArr4 = new int[length3 * 2];
            int length4 = iArr4.length;
            for (int i4 = 0; i4 < length4; i4++) {
                iArr4[i4] = i4 + 1;
            }
            ArrayUtils.copyIntoDefaults((int[]) this.indexes, iArr4, 0, 0, 14);
            this.indexes = iArr4;
            iArr3 = iArr4;
        }
        int i5 = this.freeListHead;
        // Takes the head of the free list as the new handle.
        this.freeListHead = iArr3[i5];
        long[] jArr3 = (long[]) this.keys;
        jArr3[i2] = j;
        ((int[]) this.values)[i2] = i5;
        iArr3[i5] = i2;
        // sift the new key up while its parent is larger
        while (i2 > 0) {
            // The parent of position i is ((i + 1) >> 1) - 1. For example, positions 1 and 2 give
            // 0, and positions 3 and 4 give 1.
            int i6 = ((i2 + 1) >> 1) - 1;
            if (jArr3[i6] <= j) {
                break;
            }
            swap(i6, i2);
            i2 = i6;
        }
        return i5;
    }

    public void swap(int i, int i2) {
        long[] jArr = (long[]) this.keys;
        int[] iArr = (int[]) this.values;
        int[] iArr2 = (int[]) this.indexes;
        long j = jArr[i];
        jArr[i] = jArr[i2];
        jArr[i2] = j;
        int i3 = iArr[i];
        iArr[i] = iArr[i2];
        iArr[i2] = i3;
        // Points each moved handle's index entry at its new position.
        iArr2[iArr[i]] = i;
        iArr2[iArr[i2]] = i2;
    }
}
