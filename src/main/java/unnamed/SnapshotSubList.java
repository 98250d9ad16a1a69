/*
 * Mutable list view over the range offset to offset + size of a snapshot state list. Reads and
 * writes go to the parent with indices shifted by offset. Each first checks that the parent's
 * modification count still equals expectedModCount; a mismatch means the parent changed outside
 * this view and throws ConcurrentModificationException. Every write through the view adjusts size
 * by the change and re-reads the count, so the view's own edits never trip the check. clear and
 * retainAll edit a builder of the parent's persistent list and commit it in a retry loop.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SnapshotSubList implements List, KMutableList {
    /**
     * Parent modification count as of creation or of this view's last write.
     */
    public int expectedModCount;
    public final SnapshotStateList list;
    public final int offset;
    public int size;

    public SnapshotSubList(SnapshotStateList snapshotStateList, int i, int i2) {
        this.list = snapshotStateList;
        this.offset = i;
        this.expectedModCount = snapshotStateList.getModificationCount();
        // Bounds are parent indices with the end exclusive: (list, 2, 5) covers parent indices 2,
        // 3 and 4, so size is 3.
        this.size = i2 - i;
    }

    public final void checkForComodification() {
        if (this.list.getModificationCount() != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void add(int i, Object obj) {
        checkForComodification();
        this.list.add(this.offset + i, obj);
        this.size++;
        this.expectedModCount = this.list.getModificationCount();
    }

    @Override
    public final boolean add(Object obj) {
        checkForComodification();
        // Appending inserts at offset + size in the parent, just after the view's last element and
        // before any parent elements that follow it.
        this.list.add(this.offset + this.size, obj);
        this.size++;
        this.expectedModCount = this.list.getModificationCount();
        return true;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        checkForComodification();
        // size and the count change only when the parent reports that it changed.
        boolean addAll = this.list.addAll(i + this.offset, collection);
        if (addAll) {
            this.size = collection.size() + this.size;
            this.expectedModCount = this.list.getModificationCount();
        }
        return addAll;
    }

    @Override
    public final void clear() {
        // An empty view returns at once, without even the modification check.
        if (this.size > 0) {
            checkForComodification();
            SnapshotStateList snapshotStateList = this.list;
            int i4 = this.offset;
            int i5 = this.size + i4;
            boolean updated;
            // Each pass reads the count and list together under the lock, removes the view's range
            // from a builder copy and commits with tryUpdate against the count it read; if another
            // write landed in between, tryUpdate fails and the loop reads again.
            do {
                int modCount;
                PersistentList oldList;
                synchronized (MapUtils.lock) {
                    ListRecord listRecord = (ListRecord) SnapshotKt.first(snapshotStateList.state);
                    modCount = listRecord.modCount;
                    oldList = listRecord.list;
                }
                PersistentListBuilder builder = oldList.builder();
                builder.subList(i4, i5).clear();
                PersistentList newList = builder.build();
                // Equal lists mean nothing was removed, so no write or notification happens.
                if (CoroutineUtils.areEqual(newList, oldList)) {
                    break;
                }
                ListRecord listRecord2 = snapshotStateList.state;
                Snapshot snapshot;
                synchronized (SnapshotKt.LOCK) {
                    snapshot = SnapshotKt.takeNewSnapshot();
                    updated = SnapshotStateList.tryUpdate(
                            (ListRecord) SnapshotKt.writableRecord(listRecord2, snapshotStateList, snapshot),
                            modCount, newList, true);
                }
                // Observers are told of the write after the snapshot lock is released.
                SnapshotKt.notifyWrite(snapshot, snapshotStateList);
            } while (!updated);
            this.size = 0;
            this.expectedModCount = this.list.getModificationCount();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = collection;
        // An empty collection skips the loop and yields true.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        checkForComodification();
        MapUtils.checkIndex(i, this.size);
        return this.list.get(this.offset + i);
    }

    @Override
    public final int indexOf(Object obj) {
        checkForComodification();
        int i = this.size;
        int i2 = this.offset;
        Iterator it = _Ranges.until(i2, i + i2).iterator();
        while (true) {
            IntRangeIterator intRangeIterator = (IntRangeIterator) it;
            if (!intRangeIterator.hasNext) {
                return -1;
            }
            int nextInt = intRangeIterator.nextInt();
            if (CoroutineUtils.areEqual(obj, this.list.get(nextInt))) {
                // The result is relative to the view: with offset 2, a match at parent index 4
                // returns 2.
                return nextInt - i2;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        checkForComodification();
        int i = this.size;
        int i2 = this.offset;
        // Scans from the view's last parent index down to offset, so the last match wins.
        for (int i3 = (i + i2) - 1; i3 >= i2; i3--) {
            if (CoroutineUtils.areEqual(obj, this.list.get(i3))) {
                return i3 - i2;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int i) {
        checkForComodification();
        IndexRef indexRef = new IndexRef();
        // The shared index starts at i - 1, one before the requested position.
        indexRef.index = i - 1;
        return new SubListIterator(indexRef, this);
    }

    @Override
    public final Object remove(int i) {
        checkForComodification();
        Object remove = this.list.remove(this.offset + i);
        this.size--;
        this.expectedModCount = this.list.getModificationCount();
        return remove;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        Iterator it = collection.iterator();
        boolean z = false;
        while (true) {
            while (it.hasNext()) {
                // Each element of the collection removes at most one occurrence through
                // remove(Object), so a value listed twice removes two; the result is true once any
                // removal succeeds.
                if (remove(it.next()) || z) {
                    z = true;
                }
            }
            return z;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        checkForComodification();
        SnapshotStateList snapshotStateList = this.list;
        int i3 = this.offset;
        int i4 = this.size + i3;
        // The parent size is read before the loop so the number removed can be found from the size
        // afterwards.
        int size = snapshotStateList.size();
        boolean updated;
        do {
            int modCount;
            PersistentList oldList;
            synchronized (MapUtils.lock) {
                ListRecord listRecord = (ListRecord) SnapshotKt.first(snapshotStateList.state);
                modCount = listRecord.modCount;
                oldList = listRecord.list;
            }
            PersistentListBuilder builder = oldList.builder();
            builder.subList(i3, i4).retainAll(collection);
            PersistentList newList = builder.build();
            if (CoroutineUtils.areEqual(newList, oldList)) {
                break;
            }
            ListRecord listRecord2 = snapshotStateList.state;
            Snapshot snapshot;
            synchronized (SnapshotKt.LOCK) {
                snapshot = SnapshotKt.takeNewSnapshot();
                updated = SnapshotStateList.tryUpdate(
                        (ListRecord) SnapshotKt.writableRecord(listRecord2, snapshotStateList, snapshot),
                        modCount, newList, true);
            }
            SnapshotKt.notifyWrite(snapshot, snapshotStateList);
        } while (!updated);
        // A parent of 10 that shrinks to 7 gives 3, and the view's size drops by 3; with no change
        // the method returns false and leaves size and count alone.
        int size2 = size - snapshotStateList.size();
        if (size2 > 0) {
            this.expectedModCount = this.list.getModificationCount();
            this.size -= size2;
        }
        return size2 > 0;
    }

    @Override
    public final Object set(int i, Object obj) {
        MapUtils.checkIndex(i, this.size);
        checkForComodification();
        // Size is unchanged, but the count is re-read so any change this write makes to it is not
        // taken as foreign.
        Object obj2 = this.list.set(i + this.offset, obj);
        this.expectedModCount = this.list.getModificationCount();
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final List subList(int i, int i2) {
        // Bounds are relative to this view and the end may equal size; the new view gets parent
        // bounds, so subList(1, 3) on a view at offset 2 covers parent indices 3 and 4.
        if (!(i >= 0 && i <= i2 && i2 <= this.size)) {
            Preconditions.fail("fromIndex or toIndex are out of bounds");
        }
        checkForComodification();
        SnapshotStateList snapshotStateList = this.list;
        int i3 = this.offset;
        return new SnapshotSubList(snapshotStateList, i + i3, i2 + i3);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CampaignProfileParser.toArray(this, objArr);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object[] toArray() {
        return CampaignProfileParser.toArray(this);
    }

    @Override
    public final boolean remove(Object obj) {
        // Only the first occurrence within the view is removed.
        int indexOf = indexOf(obj);
        if (indexOf >= 0) {
            remove(indexOf);
            return true;
        }
        return false;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(this.size, collection);
    }
}
