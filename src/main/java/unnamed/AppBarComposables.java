package unnamed;

import java.util.Objects;

/** Helpers the decompiled screens call under this name. */
public final class AppBarComposables {
    private AppBarComposables() {
    }

    /** Kotlin's areEqual of a remembered value and an int. */
    public static boolean equalsInt(Object value, int number) {
        return Objects.equals(value, number);
    }
}
