/*
 * Function object that calls content.draw again with its stored arguments and the composer it is
 * given, so that composable call can be restarted during recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TextFieldComposable extends Base implements Function2<Object, Object, Object> {
   public final FolioKit content;
   public final boolean enabled;
   public final boolean focused;
   public final StyleSpec textStyle;
   public final Modifier modifier;
   public final ColorSpec colors;
   public final InteractionSpec interactionSource;
   public final float minHeight;
   public final float maxWidth;
   public final int flags;
   public final short bits;

   public TextFieldComposable(
           FolioKit content,
           boolean enabled,
           boolean focused,
           StyleSpec textStyle,
           Modifier modifier,
           ColorSpec colors,
           InteractionSpec interactionSource,
           float minHeight,
           float maxWidth,
           int flags,
           int bits) {
      // The arity passed to Base is 2, matching invoke's two parameters.
      super(2);
      this.content = content;
      this.enabled = enabled;
      this.focused = focused;
      this.textStyle = textStyle;
      this.modifier = modifier;
      this.colors = colors;
      this.interactionSource = interactionSource;
      this.minHeight = minHeight;
      this.maxWidth = maxWidth;
      this.flags = flags;
      // The bits are narrowed to a short, so anything above 16 bits is dropped.
      this.bits = (short)bits;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      // The second argument is ignored. The changed flags come only from the stored flags with the
      // low bit forced on, passed through RecomposeHelpers.updateChangedFlags.
      int changed = RecomposeHelpers.updateChangedFlags(this.flags | 1);
      short bits = this.bits;
      this.content.draw(this.enabled, this.focused, this.textStyle, this.modifier, this.colors, this.interactionSource, this.minHeight, this.maxWidth, composer, changed, bits);
      return Unit.INSTANCE;
   }
}
