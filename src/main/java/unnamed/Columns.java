package unnamed;

/** ColumnKt.columnMeasurePolicy (kq.a), as a readable file names it. */
public final class Columns extends ColumnLayout {
    private Columns() {
    }

    public static MeasurePolicyRef columnPolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return kq.a(arrangement, alignment, composer, changed);
    }
}
