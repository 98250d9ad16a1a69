package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** ColumnKt.columnMeasurePolicy, as R8 named it. */
public final class kq {
    private kq() {
    }

    public static MeasurePolicyRef a(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new MeasurePolicyRef(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Refs.unwrap(arrangement), (Alignment.Horizontal) Refs.unwrap(alignment), composer, changed));
    }
}
