/*
 * Places content horizontally within an available size. It uses an Alignment.Horizontal when the
 * content fits and centers it when it does not.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class HorizontalAlignmentArrangement implements Arrangement {
   public final Alignment.Horizontal alignment;

   public HorizontalAlignmentArrangement(Alignment.Horizontal alignment) {
      this.alignment = alignment;
   }

   @Override
   public int arrange(ArrangementScope $this$arrange, long size, int sizes, LayoutDirection layoutDirection) {
      // The available width sits in the high 32 bits of the packed size.
      int totalSize = (int)(size >> 32);
      // Content at least as wide as the space is centered at (total - sizes) / 2, which is zero or
      // negative. For example, total 100 and content 120 give round(-10) = -10. directionOffset is
      // 0 or -0, so the factor is 1 in both directions.
      if (sizes >= totalSize) {
         float directionOffset;
         if (layoutDirection == LayoutDirection.Ltr) {
            directionOffset = 0.0F;
         } else {
            directionOffset = -0.0F;
         }

         return Math.round((1.0F + directionOffset) * ((float)(totalSize - sizes) / 2.0F));
      } else {
         // Otherwise the alignment's offset is clamped to stay inside the space. For example,
         // total 100 and content 40 allow offsets from 0 to 60.
         return RangeUtils.coerceIn(this.alignment.align(sizes, totalSize, layoutDirection), 0, totalSize - sizes);
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof HorizontalAlignmentArrangement) {
            HorizontalAlignmentArrangement that = (HorizontalAlignmentArrangement)other;
            if (this.alignment.equals(that.alignment)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // The hash comes from the alignment's bias plus the hash of the fixed zero margin.
      return Integer.hashCode(0) + Float.hashCode(this.alignment.bias) * 31;
   }

   @Override
   public String toString() {
      return "Horizontal(alignment=" + this.alignment + ", margin=0)";
   }
}
