package unnamed;

/** A semantics Role of a toggle, boxed as R8 left it (as SemanticRole: 1 Checkbox). */
public final class ToggleRole {
    public final int value;

    public ToggleRole(int value) {
        this.value = value;
    }
}
