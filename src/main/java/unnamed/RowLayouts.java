package unnamed;

/** RowKt.rowMeasurePolicy, as a readable file names it. */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static MeasurePolicyRef measurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new MeasurePolicyRef(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
            (androidx.compose.foundation.layout.Arrangement.Horizontal) Refs.unwrap(arrangement),
            (androidx.compose.ui.Alignment.Vertical) Refs.unwrap(alignment), composer, changed));
    }
}
