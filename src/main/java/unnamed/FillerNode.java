/*
 * Measure node that takes the scope's first child and passes it unchanged to the result's sink.
 */
package unnamed;

public final class FillerNode extends FillerNodeBase {
   /**
    * Shared instance built with type 0, width 1, height 1.
    */
   public static final FillerNode DEFAULT_LAYOUT = new FillerNode(0, 1, 1);

   public FillerNode(int type, int width, int height) {
      super(type, width, height);
   }

   @Override
   public void measure(MeasureScope $this$measure, Measurable measurable, MeasurePolicyParams params, LayoutResultHolder result) {
      // Expects at least one child and requires it to be a PlaceableNode.
      PlaceableNode child = (PlaceableNode)$this$measure.getChild(0);
      result.sink.place(child);
   }
}
