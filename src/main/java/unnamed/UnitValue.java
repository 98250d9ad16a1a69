package unnamed;

/** Kotlin's Unit, under the name some decompiled files read it by. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
