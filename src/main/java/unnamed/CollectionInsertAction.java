/*
 * Single-argument action whose meaning depends on kind. Kinds 0 and 1 place a stored Placeable in
 * the given PlacementScope, shifted left or up by index. Kind 2 inserts the stored collection into
 * the list passed to invoke at position index and returns whether the list changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionInsertAction extends Base implements Invokable {
    public final byte kind;
    public final int index;
    public final Object collection;

    public CollectionInsertAction(Placeable placeable, int i, byte b) {
        super(1);
        this.kind = b;
        this.collection = placeable;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.collection;
        int i = this.index;
        switch (b) {
            case 0:
                // Offset (-index, 0); for index 8 the placeable lands 8 units left of origin.
                PlacementScope.place((PlacementScope) obj, (Placeable) target, -i, 0);
                return unit;
            case 1:
                PlacementScope.place((PlacementScope) obj, (Placeable) target, 0, -i);
                return unit;
            default:
                // Follows List.addAll(int, Collection): an index outside 0..size throws
                // IndexOutOfBoundsException, and an empty collection returns false.
                return Boolean.valueOf(((List) obj).addAll(i, (Collection) target));
        }
    }

    public CollectionInsertAction(int i, Collection collection) {
        super(1);
        this.kind = (byte) 2;
        this.index = i;
        this.collection = collection;
    }
}
