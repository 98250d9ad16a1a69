package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** RowKt.rowMeasurePolicy, as R8 named it. */
public final class v91 {
    private v91() {
    }

    public static MeasurePolicyRef a(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return new MeasurePolicyRef(RowKt.rowMeasurePolicy((Arrangement.Horizontal) Refs.unwrap(arrangement), (Alignment.Vertical) Refs.unwrap(alignment), composer, changed));
    }
}
