package unnamed;

/** RowKt.rowMeasurePolicy (v91.a), as a readable file names it. */
public final class Rows {
    private Rows() {
    }

    public static RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return v91.a(arrangement, alignment, composer, changed);
    }
}
