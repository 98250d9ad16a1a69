package unnamed;

/** RowKt.rowMeasurePolicy, as a readable file names it. */
public final class IndicatorFactory {
    private IndicatorFactory() {
    }

    public static MeasurePolicyRef create(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return RowLayouts.measurePolicy(arrangement, alignment, composer, changed);
    }
}
