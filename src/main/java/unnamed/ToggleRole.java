package unnamed;

/** A semantics Role of a toggle, boxed as R8 left it (see SemanticRole: 1 Checkbox). */
public final class ToggleRole extends SemanticRole {
    public ToggleRole(int value) {
        super(value);
    }
}
