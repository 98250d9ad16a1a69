package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.KeyframesSpec;
import kotlin.Unit;

/**
 * `type` picks the action. Most cases only check the input's type and return Unit.
 */
public final class ScopeActionHandler implements SuspendFunction1 {
   public final byte type;

   public ScopeActionHandler(byte type) {
      this.type = type;
   }

   @Override
   public final Object handle(Object input) {
      byte type = this.type;
      boolean matches = false;
      Object result;
      Unit unit;
      switch(type) {
         case 5:
            CenterForm form = (CenterForm)input;
            form.getClass();
            result = form.id;
            return result;
         case 6:
            // Gives a boxed true only for the Contact screen.
            if((ScreenMode)input == ScreenMode.Contact) {
               matches = true;
            }

            result = matches;
            return result;
         case 7:
            ((OtpChannel)input).getClass();
            unit = Unit.INSTANCE;
            return unit;
         case 8:
            KeyframesSpec.KeyframesSpecConfig spec = (KeyframesSpec.KeyframesSpecConfig)input;
            spec.getClass();
            // The value runs from -2 at 0 ms to 7 at 900 ms and back to -2 at 1800 ms. Both
            // segments use the same easing curve.
            spec.setDurationMillis(1800);
            Float edge = -2.0F;
            spec.with(spec.at(edge, 0), new CubicBezierEasing(0.42F, 0.0F, 0.58F, 1.0F));
            spec.with(spec.at(7.0F, 900), new CubicBezierEasing(0.42F, 0.0F, 0.58F, 1.0F));
            spec.at(edge, 1800);
            unit = Unit.INSTANCE;
            return unit;
      }
      return Unit.INSTANCE;
   }
}
