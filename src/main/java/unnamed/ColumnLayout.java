package unnamed;

/** ColumnKt.columnMeasurePolicy, as a readable file names it; the other names extend it. */
public class ColumnLayout {
    protected ColumnLayout() {
    }

    public static MeasurePolicyRef measurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return kq.a(arrangement, alignment, composer, changed);
    }
}
