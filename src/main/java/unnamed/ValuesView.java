/*
 * Read-only view of a PersistentMap's values. Size and membership go straight to the map.
 * Iteration walks the trie from its root with a fixed stack of eight value iterators, kind 2.
 */
package unnamed;

import java.util.Iterator;

public final class ValuesView extends AbstractCollectionBase {
    public final PersistentMap map;

    public ValuesView(PersistentMap map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsValue(obj);
    }

    @Override
    public final Iterator iterator() {
        TrieNode root = this.map.root;
        TrieNodeIterator[] iterators = new TrieNodeIterator[8];
        // Fills every slot so the walker never meets a null iterator when descending.
        for (int i = 0; i < 8; i++) {
            iterators[i] = new TrieNodeKindIterator((byte) 2);
        }
        return new SeriesBinding(root, iterators);
    }
}
