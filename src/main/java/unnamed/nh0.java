package unnamed;

/** Kotlin's Intrinsics.areEqual (B), as R8 named it. */
public final class nh0 {
    private nh0() {
    }

    public static boolean B(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
