/*
 * Draws a Box with the stored modifier when invoked with a composer; the second argument is read
 * but its value is not used.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ChangedModifierRenderer extends Base implements Function2<Object, Object, Object> {
   public final Modifier modifier;
   public final byte changed;

   public ChangedModifierRenderer(Modifier modifier, int changed) {
      super(2);
      this.modifier = modifier;
      this.changed = (byte)changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // Sets the low bit of the stored flags before RecomposeFlags.updateChangedFlags, so the Box
      // gets the adjusted flags rather than the caller's argument.
      int force = RecomposeFlags.updateChangedFlags(this.changed | 1);
      BoxKt.Box(this.modifier, composer, force);
      return Unit.INSTANCE;
   }
}
