package unnamed;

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
         case 0:
            ((String)input).getClass();
            unit = Unit.INSTANCE;
            return unit;
         case 1:
            ((SemanticsReceiver)input).getClass();
            unit = Unit.INSTANCE;
            return unit;
         case 2:
            ((SemanticsReceiver)input).getClass();
            unit = Unit.INSTANCE;
            return unit;
         case 3:
            ((SemanticsReceiver)input).getClass();
            unit = Unit.INSTANCE;
            return unit;
         case 4:
            ((SemanticsReceiver)input).getClass();
            unit = Unit.INSTANCE;
            return unit;
         case 5:
            CenterForm form = (CenterForm)input;
            form.getClass();
            result = form.value;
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
            KeyframeSpec spec = (KeyframeSpec)input;
            spec.getClass();
            // The value runs from -2 at 0 ms to 7 at 900 ms and back to -2 at 1800 ms. Both
            // segments use the same easing curve.
            spec.durationMillis = 1800;
            Float edge = -2.0F;
            spec.at(edge, 0).easing = new CubicEasing(0.42F, 0.58F, 1.0F);
            spec.at(7.0F, 900).easing = new CubicEasing(0.42F, 0.58F, 1.0F);
            spec.at(edge, 1800);
            unit = Unit.INSTANCE;
            return unit;
         case 9:
            SemanticsReceiver flagReceiver = (SemanticsReceiver)input;
            flagReceiver.getClass();
            PropertyRef[] flagProperties = SemanticsKeys.properties;
            flagReceiver.set(SemanticsKeyTable.flagKey, Unit.INSTANCE);
            unit = Unit.INSTANCE;
            return unit;
         case 10:
            ContextEntry entry = (ContextEntry)input;
            KeyedEntry keyed;
            // Entries that are not KeyedEntry produce null.
            if(entry instanceof KeyedEntry) {
               keyed = (KeyedEntry)entry;
            } else {
               keyed = null;
            }

            result = keyed;
            return result;
         case 11:
            SemanticsReceiver otherFlagReceiver = (SemanticsReceiver)input;
            otherFlagReceiver.getClass();
            PropertyRef[] otherFlagProperties = SemanticsKeys.properties;
            otherFlagReceiver.set(SemanticsKeyTable.flagKey, Unit.INSTANCE);
            unit = Unit.INSTANCE;
            return unit;
         case 12:
            SemanticsReceiver indexReceiver = (SemanticsReceiver)input;
            indexReceiver.getClass();
            SemanticsKeys.applyIndex(indexReceiver, 0);
            unit = Unit.INSTANCE;
            return unit;
         case 13:
            // Returns the input unchanged.
            result = input;
            return result;
         case 14:
            input.getClass();
            RandomCompanion companion = RandomSource.companion;
            // nextInt gives 0 to 2147418111, so adding 65536 yields 65536 to 2147483647. The
            // result is never below 65536 and never overflows.
            return RandomSource.instance.provide().nextInt(2147418112) + 65536;
         case 15:
            ((SemanticsReceiver)input).getClass();
            unit = Unit.INSTANCE;
            return unit;
         case 16:
         default:
            ((SemanticsReceiver)input).getClass();
            unit = Unit.INSTANCE;
            return unit;
      }
   }
}
