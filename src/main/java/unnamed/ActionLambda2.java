/*
 * Composable body that draws a link button showing text, with a click action built from the shared
 * MutableState label and cached in the composition. The variant byte picks between two setups.
 * Variant 0 builds a StateAction with 2 and keeps it for the life of the composition. Any other
 * variant builds one with 15 and rebuilds it whenever composer.f(state) returns true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda2 implements Function2<Object, Object, Object> {
   public final byte variant;
   public final MutableState label;
   public final String text;

   public ActionLambda2(String text, MutableState label, byte variant) {
      this.variant = variant;
      this.label = label;
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte currentVariant = this.variant;
      Unit unit = Unit.a;
      EmptySentinel empty = androidx.compose.runtime.Composer.Companion.getEmpty();
      MutableState state = label;
      switch (currentVariant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.K(changed & 1, (changed & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            // Only an empty slot triggers creation here, so a different state passed in later is
            // not picked up by the cached action.
            if (remembered == empty) {
               remembered = new StateAction(state, (byte)2);
               composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0)remembered;
            MapUtils.linkButton(text, false, true, onClick, composer, 3456, 2);
         } else {
            // When composer.K returns false for the changed bits, the group's content is skipped.
            composer.skipToGroupEnd();
         }
         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.K(changed & 1, (changed & 3) != 2)) {
            boolean stateChanged = composer.f(state);
            Object remembered = composer.rememberedValue();
            if (stateChanged || remembered == empty) {
               remembered = new StateAction(state, (byte)15);
               composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0)remembered;
            MapUtils.linkButton(text, false, true, onClick, composer, 384, 2);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      }
   }
}
