/*
 * Immutable holder for a single Function0 content callback.
 */
package unnamed;

public final class ContentHolder {
   public final Function0 content;

   public ContentHolder(Function0 content) {
      this.content = content;
   }
}
