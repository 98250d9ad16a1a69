package unnamed;

/** A readable file's name for a row's MeasurePolicy (see MeasurePolicyRef). */
public interface RowMeasurePolicy {
}
