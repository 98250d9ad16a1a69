package unnamed;

/** ColumnKt.columnMeasurePolicy, as a readable file names it. */
public final class MeasurePolicies {
    private MeasurePolicies() {
    }

    public static MeasurePolicyRef column(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return kq.a(arrangement, alignment, composer, changed);
    }
}
