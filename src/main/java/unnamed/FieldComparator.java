/*
 * Orders two objects by kind: kind 0 calls an aa0 function on both and uses its numeric result,
 * and any other kind compares the keys that each w90 selector extracts.
 */
package unnamed;

import java.util.Comparator;

public final class FieldComparator implements Comparator {
   public final byte kind;
   public final Object source;

   public FieldComparator(Object input, byte kind) {
      this.kind = kind;
      this.source = input;
   }

   @Override
   public final int compare(Object a, Object b) {
      byte kind = this.kind;
      Object source = this.source;
      switch (kind){
         case 0:{
            return ((Number)((aa0)source).g(a,b)).intValue();
         }
      }

      w90[] selectors = (w90[])source;
      int result = 0;
      int compared;
      // Selectors are tried in array order and the first nonzero result wins; an empty array or
      // all ties give 0.
      for (int index = 0; index < selectors.length; ++index) {
         w90 selector = selectors[index];
         compared = lx0.m((Comparable) selector.h(a), (Comparable) selector.h(b));
         if (compared != 0) {
            result = compared;
            break;
         }
      }

      return result;
   }

}
