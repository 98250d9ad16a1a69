/*
 * Exposes an ObjectMap as a live collection whose kind selects the view: kind 0 treats elements as
 * Map.Entry pairs, and any other kind treats them as keys. Size, membership and iteration all read
 * the backing map on each call, so later map changes show through.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapViewCollection2 extends AbstractMapCollection {
    public final byte kind;
    public final ObjectMap map;

    public MapViewCollection2(ObjectMap objectMap, byte b) {
        super();
        this.kind = b;
        this.map = objectMap;
    }

    @Override
    public final int getSize() {
        // Both kinds report the map's size, since each view has one element per mapping.
        return this.kind == 0 ? this.map.size : this.map.size;
    }

    @Override
    public final boolean contains(Object object) {
        if (this.kind == 0) {
            if (object instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) object;
                Object value = this.map.get(entry.getKey());
                // A non-null stored value must equal the entry's value. A null entry value matches
                // only when the key is actually present, so a missing key is not mistaken for a
                // null mapping.
                if (value != null) {
                    return value.equals(entry.getValue());
                }
                if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
                    return true;
                }
            }
            return false;
        }
        return this.map.containsKey(object);
    }

    @Override
    public final Iterator iterator() {
        // Both kinds walk the map's table with eight cursors, each tagged with the same kind byte
        // as this view.
        return this.kind == 0 ? new SeriesBinding(this.map.table, new Cursor[]{new CursorImpl((byte) 0), new CursorImpl((byte) 0), new CursorImpl((byte) 0), new CursorImpl((byte) 0), new CursorImpl((byte) 0), new CursorImpl((byte) 0), new CursorImpl((byte) 0), new CursorImpl((byte) 0)}) : new SeriesBinding(this.map.table, new Cursor[]{new CursorImpl((byte) 1), new CursorImpl((byte) 1), new CursorImpl((byte) 1), new CursorImpl((byte) 1), new CursorImpl((byte) 1), new CursorImpl((byte) 1), new CursorImpl((byte) 1), new CursorImpl((byte) 1)});
    }
}
