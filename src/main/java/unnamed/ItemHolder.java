/*
 * Plain mutable holder for a payload, a t61 scope and an item list.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
   public Object payload;

   public t61 scope;

   public ArrayList items;
}
