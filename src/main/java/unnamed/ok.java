package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** BoxKt's measure policy (c) and the content-less Box (a), as R8 named them. */
public final class ok {
    private ok() {
    }

    public static MeasurePolicyRef c(Object alignment, boolean propagateMinConstraints) {
        return new MeasurePolicyRef(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) Refs.unwrap(alignment), propagateMinConstraints));
    }

    public static void a(Object modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxKt.Box(Refs.modifier(modifier), composer, changed);
    }
}
