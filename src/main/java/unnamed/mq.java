package unnamed;

/** R8's name for a MeasurePolicy (see MeasurePolicyRef). */
public interface mq extends androidx.compose.ui.layout.MeasurePolicy {
}
