package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

/** RowKt.rowMeasurePolicy (v91.a), as a readable file names it. */
public final class Rows {
    private Rows() {
    }

    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return v91.a(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicyRef rowPolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return v91.a(arrangement, alignment, composer, changed);
    }
}
