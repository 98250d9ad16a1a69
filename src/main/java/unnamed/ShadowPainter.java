package unnamed;

public final class ShadowPainter extends Base implements SuspendFunction1 {
   public final float blurRadius;
   public final FloatRange offset;
   public final byte style;

   public ShadowPainter(float blurRadius, int style, FloatRange offset) {
      super(1);
      this.blurRadius = blurRadius;
      this.offset = offset;
      // The style is cut to a byte; for example, 300 becomes 44.
      this.style = (byte)style;
   }

   @Override
   public final Object handle(Object input) {
      SemanticsReceiver receiver = (SemanticsReceiver)input;
      FloatRange range = this.offset;
      // The radius is clamped into `offset` before being published. For example, 5 with a range of
      // 0 to 1 is stored as 1.
      ProgressInfo info = new ProgressInfo(((Number)RangeUtils.coerceIn(this.blurRadius, range)).floatValue(), this.style, range);
      PropertyRef[] properties = SemanticsKeys.properties;
      SemanticsKey key = SemanticsKeyTable.rangeKey;
      PropertyRef property = SemanticsKeys.properties[1];
      key.getClass();
      receiver.set(key, info);
      return Unit.INSTANCE;
   }
}
