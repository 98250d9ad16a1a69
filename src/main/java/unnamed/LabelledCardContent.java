/*
 * Composable content for a filled button that takes the content callback as its first argument and
 * shows a LabelText of label. checked swaps the default button colours for accent ones, enabled is
 * passed through, and the shape comes from the current shape set.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelledCardContent implements Function2<Object, Object, Object> {
   public final boolean checked;
   public final Function0 content;
   public final boolean enabled;
   public final String label;

   public LabelledCardContent(Function0 content, boolean enabled, boolean checked, String label) {
      this.content = content;
      this.enabled = enabled;
      this.checked = checked;
      this.label = label;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // When composer.K returns false for the changed bits, the body is skipped and the previous
      // output stays.
      if (composer.K(changed & 1, (changed & 3) != 2)) {
         Modifier modifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.d(ModifierRoot.INSTANCE, 1.0F), 52.0F, 0.0F, 2);
         boolean buttonEnabled = enabled;
         ShapeStyle shape = ((ShapeSet)composer.j(ShapeLocals.LOCAL_SHAPES)).cornerShape;
         ButtonColorSet colors;
         if (checked) {
            // Each colour branch sits in its own replaceable group with a distinct key, so
            // flipping checked swaps one group for the other.
            composer.startReplaceGroup(884546257);
            Padding defaultPadding = ButtonStyles.DEFAULT_PADDING;
            ThemeLocal colorLocal = ColorLocals.LOCAL_COLORS;
            long accent = ((ColorPalette)composer.j(colorLocal)).accent;
            long onAccent = ((ColorPalette)composer.j(colorLocal)).onAccent;
            long neutral = ColorConstants.NEUTRAL;
            // Starts from the default colours and replaces the four copied values with accent,
            // onAccent, then NEUTRAL twice.
            colors = ButtonStyles.colors((ColorPalette)composer.j(colorLocal)).copy(accent, onAccent, neutral, neutral);
            composer.o(false);
         } else {
            composer.startReplaceGroup(884551035);
            Padding defaultPadding = ButtonStyles.DEFAULT_PADDING;
            colors = ButtonStyles.colors((ColorPalette)composer.j(ColorLocals.LOCAL_COLORS));
            composer.o(false);
         }

         // Every side gets 14 of padding.
         Padding padding = new Padding(14.0F, 14.0F, 14.0F, 14.0F);
         ComposableBlock labelBlock = ComposableFactory.create(1893954493, new LabelText(this.label, (byte) 6), composer);
         ButtonComponents.filledButton(this.content, modifier, buttonEnabled, shape, colors, null, null, padding, labelBlock, composer, 817889328, 352);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.a;
   }
}
