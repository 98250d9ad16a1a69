/*
 * TextFilter that rejects the glyph whose text range equals tag and lets every other range
 * through.
 */
package unnamed;

import android.text.TextUtils;

public final class TagMatcher implements TextFilter {
   public final byte kind;
   public final String tag;

   public TagMatcher(String tag, byte kind) {
      super();
      this.kind = kind;
      this.tag = tag;
   }

   @Override
   public Object current() {
      return this;
   }

   @Override
   public boolean filter(CharSequence sequence, int start, int end, EmojiGlyph glyph) {
      if (TextUtils.equals(sequence.subSequence(start, end), this.tag)) {
         // marks the matched glyph as excluded and stops further processing
         glyph.flags = glyph.flags & 3 | 4;
         return false;
      } else {
         return true;
      }
   }

   @Override
   public String toString() {
      StringBuilder builder;
      switch (kind) {
      // Only kind 2 prints the tag in angle brackets; other kinds use the default.
      case 2:
         builder = new StringBuilder("<");
         builder.append(this.tag);
         builder.append(">");
         return builder.toString();
      default:
         return super.toString();
      }
   }
}
