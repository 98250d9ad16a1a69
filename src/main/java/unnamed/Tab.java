/*
 * Value type pairing a screen mode with an icon asset, with equality, hashing and text form built
 * from both fields.
 */
package unnamed;

public final class Tab {
   public final ScreenMode screen;
   public final IconAsset icon;

   public Tab(ScreenMode screen, IconAsset icon) {
      super();
      this.screen = screen;
      this.icon = icon;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Tab) {
            Tab tab = (Tab)other;
            // screen is compared by identity and icon with equals, so a null icon throws here
            // instead of returning false.
            if (this.screen == tab.screen && this.icon.equals(tab.icon)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines as 31 times the screen hash plus the icon hash, so tabs that are equal get the
      // same hash.
      return this.icon.hashCode() + this.screen.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Tab(screen=" + this.screen + ", icon=" + this.icon + ")";
   }
}
