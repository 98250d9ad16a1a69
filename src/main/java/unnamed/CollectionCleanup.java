/*
 * A one-argument function whose behaviour is chosen by kind, with first, second and number read as
 * different types per kind. Kind 0 sweeps a slot table and removes every occupied entry whose
 * version differs from number, pruning the node's maps and recording removed entities along the
 * way. Any other kind draws a placeable shifted by a clamped offset while the draw state is
 * flagged as measuring. Callers must pair each kind with matching argument types, or the casts
 * throw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionCleanup extends Base implements Function1<Object, Object>
{
    public final byte kind;
    public final Object first;
    public final int number;
    public final Object second;
    
    public CollectionCleanup(final byte kind, final int number, final Object first, final Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.number = number;
        this.second = second;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                final NodeBase nodeBase = (NodeBase)o;
                final SlotTable slotTable = (SlotTable)this.second;
                final CleanupContext cleanupContext = (CleanupContext)this.first;
                // The sweep runs only when the context still carries this version and this table
                // and the node is a NodeImpl; otherwise Unit is returned and nothing changes.
                if (cleanupContext.version == this.number && CoroutineUtils.areEqual(slotTable, cleanupContext.table) && nodeBase instanceof NodeImpl) {
                    final long[] controls = slotTable.controls;
                    // Controls are read as 64-bit words of eight bytes each. lastGroup is the last
                    // word index scanned, so an array with fewer than two words is not scanned at
                    // all.
                    final int lastGroup = controls.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = controls[group];
                            // The expression keeps bit 7 of each byte whose top bit is set and
                            // whose low bit is clear. The right side is the same all-bytes
                            // high-bit mask written in signed decimal, so a word is skipped only
                            // when every one of its bytes has that pattern.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Yields 8 slots for every word before the last and 7 for the
                                // last. For group 0 with lastGroup 2, ~(-2) is 1 and 1>>>31 is 0,
                                // giving 8; for group 2, ~0 is -1 and -1>>>31 is 1, giving 7.
                                final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte below 128 marks an occupied slot, whose index is
                                    // group*8 + slot.
                                    if ((0xFFL & word) < 128L) {
                                        final int index = (group << 3) + slot;
                                        final Object element = slotTable.keys[index];
                                        // An entry is stale when the version recorded for it
                                        // differs from number.
                                        final boolean stale = slotTable.versions[index] != this.number;
                                        if (stale) {
                                            final NodeImpl node = (NodeImpl)nodeBase;
                                            final MultiMap primaryMap = node.primaryMap;
                                            VoterSlipHelpers.removeMatchingValue(primaryMap, element, cleanupContext);
                                            if (element instanceof Entity) {
                                                final Entity entity = (Entity)element;
                                                // The entity is dropped from secondaryMap only once
                                                // primaryMap no longer holds any entry for it.
                                                if (!primaryMap.containsKey(entity)) {
                                                    VoterSlipHelpers.removeValueEverywhere(node.secondaryMap, entity);
                                                }
                                                final MultiMap map = cleanupContext.map;
                                                if (map != null) {
                                                    map.add(element);
                                                }
                                            }
                                        }
                                        if (stale) {
                                            // Removal comes after the map updates, which read
                                            // element from keys at this same index.
                                            slotTable.removeAt(index);
                                        }
                                    }
                                    // Moves the next slot's control byte into the low position for
                                    // the next check.
                                    word >>= 8;
                                }
                                // A word processed with fewer than 8 slots is the last word, so
                                // the sweep stops there.
                                if (slotCount != 8) {
                                    return unit;
                                }
                            }
                            if (group == lastGroup) {
                                return unit;
                            }
                            ++group;
                        }
                    }
                }
                return unit;
            }
            default: {
                final DrawState drawState = (DrawState)o;
                final ScrollLayout scrollLayout = (ScrollLayout)this.first;
                int size = scrollLayout.range.source.size();
                if (size < 0) {
                    size = 0;
                }
                // The offset is the negated smaller of the clamped size and number. Size 5 with
                // number 3 gives -3; size 2 gives -2; a negative size counts as 0.
                final int offset = -(size <= this.number ? size : this.number);
                final boolean reverse = scrollLayout.reverse;
                // The offset is applied to x normally and to y when reverse is set; the other axis
                // stays 0.
                final int x = reverse ? 0 : offset;
                final int y = !reverse ? 0 : offset;
                final PlaceableItem placeable = (PlaceableItem)this.second;
                // measuring is true only for the duration of this one draw call and is reset right
                // after it.
                drawState.measuring = true;
                DrawState.drawPlaceable$default(drawState, placeable, x, y);
                drawState.measuring = false;
                return unit;
            }
        }
    }
}
