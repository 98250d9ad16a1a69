package unnamed;

/** Kotlin's Intrinsics.areEqual, as a readable file names it. */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static boolean isEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
