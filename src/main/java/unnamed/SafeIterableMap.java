/*
 * Keeps entries in linked order from head to tail alongside a HashMap for lookup, and records
 * every iterator it creates in a weak map. Equality, hashing and string form all walk the entries
 * through iterator(), so each call registers one more iterator.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class SafeIterableMap implements Iterable {
    public MapEntry head;
    public final HashMap lookup = new HashMap();
    /**
     * Weak keys let a registered iterator drop out once nothing else holds it; the FALSE values
     * are not read here.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public MapEntry tail;
    public int size = 0;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap other = (SafeIterableMap) obj;
        if (this.size != other.size) {
            return false;
        }
        Iterator iterator = iterator();
        Iterator otherIterator = other.iterator();
        while (true) {
            EntryIterator entries = (EntryIterator) iterator;
            if (entries.hasNext() && ((EntryIterator) otherIterator).hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                Object next = ((EntryIterator) otherIterator).next();
                if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                    return false;
                }
            } else {
                // Reached when either walk ends; the maps are equal only if both ended together.
                return (entries.hasNext() || ((EntryIterator) otherIterator).hasNext()) ? false : true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Summing entry hashes ignores order, so maps with the same entries in another order hash
        // alike though equals, which compares in order, says unequal.
        int i = 0;
        EntryIterator entries = (EntryIterator) iterator();
        while (entries.hasNext()) {
            i += ((Map.Entry) entries.next()).hashCode();
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        EntryIterator entries = new EntryIterator(this.head, this.tail, (byte) 0);
        this.iterators.put(entries, Boolean.FALSE);
        return entries;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        EntryIterator entries = (EntryIterator) iterator();
        while (entries.hasNext()) {
            sb.append(((Map.Entry) entries.next()).toString());
            if (entries.hasNext()) {
                // Separators go only between entries, so an empty map prints [].
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
