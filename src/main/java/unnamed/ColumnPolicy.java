package unnamed;

/** A readable file's name for a column's MeasurePolicy (see MeasurePolicyRef). */
public interface ColumnPolicy {
}
