/*
 * Snapshot entry that pairs a long value with the time held by SnapshotEntry; withTime copies the
 * value into a new entry at another time.
 */
package unnamed;

public final class LongKeyframe extends SnapshotEntry {
   public long value;

   public LongKeyframe(long time, long value) {
      super(time);
      this.value = value;
   }

   @Override
   public final void copyFrom(SnapshotEntry other) {
      // A null argument throws NullPointerException here, and the cast throws if other is not a
      // LongKeyframe.
      other.getClass();
      this.value = ((LongKeyframe)other).value;
   }

   @Override
   public final SnapshotEntry withTime(long time) {
      return new LongKeyframe(time, this.value);
   }
}
