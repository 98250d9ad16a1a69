package unnamed;

/** A readable file's name for a RowScope (a button's content); weight(modifier, fill) is weight(1f, fill). See RowScopeRef. */
public interface LayoutScope extends androidx.compose.foundation.layout.RowScope {
    default ModifierRef weight(Object modifier, boolean fill) {
        return new ModifierRef(weight(Refs.modifier(modifier), 1.0f, fill));
    }
}
