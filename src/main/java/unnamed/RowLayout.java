package unnamed;

/** RowKt.rowMeasurePolicy under another readable file's name (see Rows). */
public final class RowLayout {
    private RowLayout() {
    }

    public static MeasurePolicyRef measurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return v91.a(arrangement, alignment, composer, changed);
    }
}
