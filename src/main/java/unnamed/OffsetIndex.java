package unnamed;

import java.util.ArrayList;

/**
 * Indexes items by key with their list position, running offset and size. For example, sizes 3, 5
 * and 2 give offsets 0, 3 and 8.
 */
public final class OffsetIndex {
   public final ArrayList items;
   public final int startIndex;
   public final MutableIntKeyMap offsetMap;
   public final ArrayList trackedItems;
   public final DerivedValue sequence;
   public int totalLength;

   public OffsetIndex(int startIndex, ArrayList items) {
      this.items = items;
      this.startIndex = startIndex;
      // A negative start index is reported through Checks.fail.
      if(startIndex < 0) {
         Checks.fail("Invalid start index");
      }

      this.trackedItems = new ArrayList();
      MutableIntKeyMap map = new MutableIntKeyMap();
      int count = items.size();
      int index = 0;

      for(int offset = 0; index < count; ++index) {
         IntervalItem item = (IntervalItem)this.items.get(index);
         int key = item.key;
         int size = item.size;
         map.put(key, new IndexedSpan(index, offset, size));
         // The offset advances for every item, including one whose key repeats an earlier key.
         offset += size;
      }

      this.offsetMap = map;
      ActionScope scope = new ActionScope(this, (byte)23);
      this.sequence = new DerivedValue(scope);
   }

   /**
    * Returns false for an unknown key. Otherwise it stores the new size and moves every other span
    * starting at or after this one by the size change. Example: resizing the span at offset 3 from
    * 5 to 7 moves the span at 8 to 10.
    */
   public final boolean adjustOffsets(int key, int newSize) {
      IntKeyMap map = this.offsetMap;
      IndexedSpan span = (IndexedSpan)map.get(key);
      if(span != null) {
         int start = span.offset;
         int delta = newSize - span.size;
         span.size = newSize;
         if(delta != 0) {
            Object[] values = map.values;
            long[] metadata = map.metadata;
            int lastGroup = metadata.length - 2;
            if(lastGroup >= 0) {
               int group = 0;

               while(true) {
                  long word = metadata[group];
                  // Each metadata word covers 8 slots; only full slots are visited.
                  if((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                     // Words before the last cover 8 slots and the last covers 7. With lastGroup
                     // 0, group 0 gives 8 - 1 = 7.
                     int slots = 8 - (~(group - lastGroup) >>> 31);

                     for(int slot = 0; slot < slots; ++slot) {
                        if((255L & word) < 128L) {
                           IndexedSpan other = (IndexedSpan)values[(group << 3) + slot];
                           int otherStart = other.offset;
                           // Spans starting at the same offset, such as zero-size ones, shift too;
                           // only the resized span itself is excluded.
                           if(otherStart >= start && other != span) {
                              int shifted = otherStart + delta;
                              // A shift that would make an offset negative is dropped, leaving
                              // that offset unchanged.
                              if(shifted >= 0) {
                                 other.offset = shifted;
                              }
                           }
                        }

                        word >>= 8;
                     }

                     if(slots != 8) {
                        return true;
                     }
                  }

                  if(group == lastGroup) {
                     return true;
                  }

                  ++group;
               }
            }
         }

         return true;
      } else {
         return false;
      }
   }
}
