package unnamed;

import androidx.compose.ui.Modifier;

/** A readable file's name for a RowScope (a button's content); weight(modifier, fill) is weight(1f, fill). See RowScopeRef. */
public interface LayoutScope extends androidx.compose.foundation.layout.RowScope {
    default Modifier weight(Object modifier, boolean fill) {
        return weight(Refs.modifier(modifier), 1.0f, fill);
    }
}
