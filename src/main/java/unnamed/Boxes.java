package unnamed;

/** BoxKt's measure policy and the content-less Box, as the readable files name them (BoxLayout too); see ok. */
public class Boxes {
    protected Boxes() {
    }

    public static MeasurePolicyRef boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return ok.c(alignment, propagateMinConstraints);
    }

    public static MeasurePolicyRef measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return ok.c(alignment, propagateMinConstraints);
    }

    public static void box(Object modifier, androidx.compose.runtime.Composer composer, int changed) {
        ok.a(modifier, composer, changed);
    }
}
