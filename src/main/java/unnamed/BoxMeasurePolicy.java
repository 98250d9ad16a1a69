package unnamed;

/** A readable file's name for a box's MeasurePolicy (see MeasurePolicyRef). */
public interface BoxMeasurePolicy {
}
