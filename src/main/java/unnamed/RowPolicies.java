package unnamed;

/** RowKt.rowMeasurePolicy, as a readable file names it. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static MeasurePolicyRef rowMeasurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return RowLayouts.measurePolicy(arrangement, alignment, composer, changed);
    }
}
