package unnamed;

/** R8's name for a MeasurePolicy (see MeasurePolicyRef). */
public interface w91 extends androidx.compose.ui.layout.MeasurePolicy {
}
