package unnamed;

/** A semantics Role under another readable file's name (see SemanticRole). */
public final class Role extends SemanticRole {
    public Role(int value) {
        super(value);
    }
}
