package unnamed;

/** Kotlin's Intrinsics.areEqual, as a readable file names it. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
