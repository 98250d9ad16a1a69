/*
 * A mutable List whose contents live in a chain of StateRecords, each holding a PersistentList
 * together with a version and a modification count. Reads delegate to the list in the record
 * returned by getCurrentRecord. Writes mostly follow one optimistic pattern: copy the version and
 * list under MapUtils.lock, build the new list outside any lock, then under SnapshotKt.b pass the
 * record from SnapshotKt.w to compareAndSet, retrying from a fresh read if the version has moved.
 * When the new list equals the old one, nothing is written.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class SnapshotStateList implements MaterializeAnimator, List,
        RandomAccess, SnapshotCollection {

    /**
     * Head of the record chain; the constructor seeds it with one or two records, and
     * prependStateRecord pushes new heads onto it.
     */
    public StateRecord state;

    public SnapshotStateList() {
        Snapshot current = SnapshotKt.h();
        PersistentListHolder empty;
        // The head record starts with PersistentListHolder.EMPTY, and the extra record below
        // reuses that same instance.
        StateRecord head = new StateRecord(current.g(),
                empty = PersistentListHolder.EMPTY);

        // Outside the global snapshot an extra record is kept for the global state
        if (!(current instanceof GlobalSnapshot)) {
            head.next = new StateRecord(1L, empty);
        }

        this.state = head;
    }

    /**
     * The version check and the write happen together under MapUtils.lock, the lock that writers
     * take when copying version and list, so such a reader never pairs a new list with an old
     * version. For example, expectedVersion 3 against record version 3 stores next, bumps the
     * version to 4 and returns true; a second writer that also read 3 then gets false and retries.
     * set passes incrementModification false, so replacing an element leaves the modification
     * count alone.
     */
    public static boolean compareAndSet(
            StateRecord record,
            int expectedVersion,
            PersistentList next,
            boolean incrementModification) {

        synchronized (MapUtils.lock) {

            if (record.version != expectedVersion) return false;

            record.value = next;

            if (incrementModification) {
                record.modificationCount += 1;
            }

            record.version += 1;
            return true;
        }
    }

    @Override
    public StateRecordBase getFirstStateRecord() {
        return state;
    }

    @Override
    public final void prependStateRecord(StateRecordBase record) {
        record.next = state;
        state = (StateRecord) record;
    }

    public StateRecord getCurrentRecord() {
        return (StateRecord) SnapshotKt.s(this.state, this);
    }

    /**
     * Counts structural changes: every write path increments it, including clear, except set.
     */
    public final int getModificationCount() {
        StateRecord record =
                (StateRecord) SnapshotKt.f(this.state);

        return record.modificationCount;
    }

    /**
     * Returns false without writing when the new list equals the old one; otherwise it loops until
     * compareAndSet succeeds, so it never returns false because it lost a race.
     */
    public boolean add(Object value) {

        while (true) {

            int expectedVersion;
            PersistentList currentList;

            // Version and list are copied under one lock, so expectedVersion belongs to exactly
            // the list that next is built from.
            synchronized (MapUtils.lock) {
                StateRecord readable =
                        (StateRecord) SnapshotKt.f(this.state);

                expectedVersion = readable.version;
                currentList = readable.value;
            }

            // Built outside any lock; if another writer commits in the meantime, the version check
            // fails and this step is redone from the fresh list.
            PersistentList next =
                    currentList.c(value);

            if (next.equals(currentList)) {
                return false;
            }

            StateRecord head = this.state;
            Snapshot snapshot;
            boolean updated;

            synchronized (SnapshotKt.b) {

                snapshot = SnapshotKt.h();

                updated = compareAndSet(
                        (StateRecord) SnapshotKt.w(head, this, snapshot),
                        expectedVersion, next, true);
            }

            // Runs after the lock is released, whether or not the write succeeded, and before any
            // retry.
            SnapshotKt.l(snapshot, this);

            if (updated) {
                return true;
            }
        }
    }


    /**
     * Same retry loop as add, except that the no-change test uses CoroutineUtils.areEqual instead
     * of equals.
     */
    public boolean addAll(Collection elements) {

        while (true) {

            int expectedVersion;
            PersistentList currentList;

            synchronized (MapUtils.lock) {
                StateRecord readableContainer =
                        (StateRecord) SnapshotKt.f(this.state);

                expectedVersion = readableContainer.version;
                currentList = readableContainer.value;
            }

            PersistentList next =
                    currentList.d(elements);

            if (CoroutineUtils.areEqual(next, currentList)) {
                return false;
            }

            StateRecord head = this.state;
            Snapshot snapshot;
            boolean updated;

            synchronized (SnapshotKt.b) {
                snapshot = SnapshotKt.h();

                updated = compareAndSet(
                        (StateRecord) SnapshotKt.w(head, this, snapshot),
                        expectedVersion, next, true);
            }

            SnapshotKt.l(snapshot, this);

            if (updated) {
                return true;
            }
        }
    }

    /**
     * Unlike the other writes, clear neither checks a version nor retries: it overwrites the
     * record with EMPTY and bumps both counters, even when the list is already empty.
     */
    public void clear() {
        StateRecord head = this.state;
        Snapshot current;

        synchronized (SnapshotKt.b) {
            current = SnapshotKt.h();

            StateRecord readContainer =
                    (StateRecord) SnapshotKt.w(head, this, current);

            synchronized (MapUtils.lock) {
                readContainer.value = PersistentListHolder.EMPTY;
                readContainer.version += 1;
                readContainer.modificationCount += 1;
            }
        }

        SnapshotKt.l(current, this);
    }

    /**
     * Read methods take no lock and use whichever record getCurrentRecord returns at that moment.
     */
    public boolean contains(Object element) {
        return getCurrentRecord().value.contains(element);
    }

    public boolean containsAll(Collection elements) {
        return getCurrentRecord().value.containsAll(elements);
    }

    /**
     * Shared batch edit: predicate receives a PersistentListBuilder obtained from the current list
     * and returns a Boolean, which becomes the result, and anything else fails the cast. If the
     * built list equals the old one, nothing is written. When the version race is lost, the
     * predicate runs again on fresh data, so it must give the same result when repeated.
     */
    public boolean applyPredicateUpdate(
            Function1 predicate) {

        while (true) {

            PersistentList current;
            int expectedVersion;

            synchronized (MapUtils.lock) {
                StateRecord st = (StateRecord) SnapshotKt.f(this.state);
                expectedVersion = st.version;
                current = st.value;
            }

            PersistentListBuilder builder = current.e();
            Object result = predicate.h(builder);
            PersistentList updated = builder.c();

            if (!CoroutineUtils.areEqual(updated, current)) {
                StateRecord head = this.state;
                Snapshot snapshot;
                boolean written;

                synchronized (SnapshotKt.b) {
                    snapshot = SnapshotKt.h();

                    written = compareAndSet(
                            (StateRecord) SnapshotKt.w(head, this, snapshot),
                            expectedVersion, updated, true);
                }

                SnapshotKt.l(snapshot, this);

                if (!written) {
                    continue;
                }
            }

            return (Boolean) result;
        }
    }

    public Object get(int index) {
        return getCurrentRecord().value.get(index);
    }

    public int indexOf(Object o) {
        return getCurrentRecord().value.indexOf(o);
    }

    public boolean isEmpty() {
        return getCurrentRecord().value.isEmpty();
    }

    /**
     * Plain iteration and listIterator both use StateListIterator starting at index 0.
     */
    public Iterator iterator() {
        return this.listIterator();
    }

    public int lastIndexOf(Object o) {
        return getCurrentRecord().value.lastIndexOf(o);
    }

    public ListIterator listIterator() {
        return new StateListIterator(this, 0);
    }

    public boolean remove(Object value) {

        while (true) {

            int expectedVersion;
            PersistentList currentList;

            synchronized (MapUtils.lock) {
                StateRecord readable =
                        (StateRecord) SnapshotKt.f(this.state);

                expectedVersion = readable.version;
                currentList = readable.value;
            }

            // Only the first occurrence found by indexOf is targeted; when the value is absent,
            // next is the same list and the method returns false.
            int index = currentList.indexOf(value);
            PersistentList next =
                    (index != -1)
                            ? currentList.g(index)
                            : currentList;

            if (next.equals(currentList)) {
                return false;
            }

            StateRecord head = this.state;
            Snapshot snapshot;
            boolean updated;

            synchronized (SnapshotKt.b) {
                snapshot = SnapshotKt.h();

                updated = compareAndSet(
                        (StateRecord) SnapshotKt.w(head, this, snapshot),
                        expectedVersion, next, true);
            }

            SnapshotKt.l(snapshot, this);

            if (updated) {
                return true;
            }
        }
    }

    public boolean removeAll(Collection elements) {

        while (true) {

            int expectedVersion;
            PersistentList currentList;

            synchronized (MapUtils.lock) {
                StateRecord st = (StateRecord) SnapshotKt.f(this.state);
                expectedVersion = st.version;
                currentList = st.value;
            }

            // Built from a CollectionPredicate of kind 0 over elements; retainAll uses kind 2
            // through applyPredicateUpdate instead.
            PersistentList next =
                    currentList.f(new CollectionPredicate(elements, (byte) 0));

            if (CoroutineUtils.areEqual(next, currentList)) {
                return false;
            }

            StateRecord head = this.state;
            Snapshot snapshot;
            boolean updated;

            synchronized (SnapshotKt.b) {
                snapshot = SnapshotKt.h();

                updated = compareAndSet(
                        (StateRecord) SnapshotKt.w(head, this, snapshot),
                        expectedVersion, next, true);
            }

            SnapshotKt.l(snapshot, this);

            if (updated) {
                return true;
            }
        }
    }

    public final boolean retainAll(Collection elements) {
        return applyPredicateUpdate(
                new CollectionPredicate(elements, (byte) 2)
        );
    }

    /**
     * previous is read once before the loop and is returned even if a retry later sees a different
     * element at index; an index that get rejects fails before anything is written.
     */
    public Object set(int index, Object element) {
        Object previous = this.get(index);

        while (true) {

            int expectedVersion;
            PersistentList currentList;

            synchronized (MapUtils.lock) {
                StateRecord st = (StateRecord) SnapshotKt.f(this.state);
                expectedVersion = st.version;
                currentList = st.value;
            }

            PersistentList next =
                    currentList.h(index, element);

            // An equal list ends the loop with no write, and previous is still returned.
            if (next.equals(currentList)) {
                break;
            }

            StateRecord head = this.state;
            Snapshot snapshot;
            boolean updated;

            synchronized (SnapshotKt.b) {
                snapshot = SnapshotKt.h();

                updated = compareAndSet(
                        (StateRecord) SnapshotKt.w(head, this, snapshot),
                        expectedVersion, next, false);
            }

            SnapshotKt.l(snapshot, this);

            if (updated) {
                break;
            }
        }

        return previous;
    }

    /**
     * As in set, the returned element is the one read before the loop, but this path does
     * increment the modification count.
     */
    public Object remove(int index) {
        Object previous = this.get(index);

        while (true) {

            int expectedVersion;
            PersistentList currentList;

            synchronized (MapUtils.lock) {
                StateRecord st = (StateRecord) SnapshotKt.f(this.state);
                expectedVersion = st.version;
                currentList = st.value;
            }

            PersistentList next =
                    currentList.g(index);

            if (next.equals(currentList)) {
                break;
            }

            StateRecord head = this.state;
            Snapshot snapshot;
            boolean updated;

            synchronized (SnapshotKt.b) {
                snapshot = SnapshotKt.h();

                updated = compareAndSet(
                        (StateRecord) SnapshotKt.w(head, this, snapshot),
                        expectedVersion, next, true);
            }

            SnapshotKt.l(snapshot, this);

            if (updated) {
                break;
            }
        }

        return previous;
    }


    @Override
    public int size() {
        return getCurrentRecord()
                .value
                .a();
    }

    /**
     * Bounds are 0 <= fromIndex <= toIndex <= size, so equal indices give an empty view; on a list
     * of 3, subList(1, 3) passes and subList(2, 1) fails.
     */
    public List subList(int fromIndex, int toIndex) {
        if (!(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= this.size())) {
            Preconditions.fail("fromIndex or toIndex are out of bounds");
        }
        return new SnapshotSubList(this, fromIndex, toIndex);
    }

    public Object[] toArray() {
        return CampaignProfileParser.collectionToArray(this);
    }

    public Object[] toArray(Object[] array) {
        return CampaignProfileParser.collectionToTypedArray(this, array);
    }

    public String toString() {
        // Reads the record from SnapshotKt.f rather than through getCurrentRecord, as the read
        // methods do.
        StateRecord current = (StateRecord) SnapshotKt.f(this.state);
        return "SnapshotStateList(value=" + current.value + ")" + "@" + this.hashCode();
    }

    /**
     * Positional insert goes through applyPredicateUpdate, so its result is whatever
     * CollectionInsertAction returns.
     */
    public boolean addAll(int index, Collection elements) {
        return applyPredicateUpdate(new CollectionInsertAction(index, elements));
    }

    public ListIterator listIterator(int index) {
        return new StateListIterator(this, index);
    }

    /**
     * Returns nothing: an insert that leaves the list equal ends silently, and a lost race retries
     * from a fresh read.
     */
    public void add(int index, Object element) {

        while (true) {

            int expectedVersion;
            PersistentList currentList;

            synchronized (MapUtils.lock) {
                StateRecord st = (StateRecord) SnapshotKt.f(this.state);
                expectedVersion = st.version;
                currentList = st.value;
            }

            PersistentList next =
                    currentList.b(index, element);

            if (next.equals(currentList)) {
                break;
            }

            StateRecord head = this.state;
            Snapshot snapshot;
            boolean updated;

            synchronized (SnapshotKt.b) {
                snapshot = SnapshotKt.h();

                updated = compareAndSet(
                        (StateRecord) SnapshotKt.w(head, this, snapshot),
                        expectedVersion, next, true);
            }

            SnapshotKt.l(snapshot, this);

            if (updated) {
                break;
            }
        }
    }

}
