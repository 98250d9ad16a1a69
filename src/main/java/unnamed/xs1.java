package unnamed;

/** R8's name for Kotlin's Unit. */
public final class xs1 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private xs1() {
    }
}
