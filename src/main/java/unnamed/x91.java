/*
 * Adds a to RowScope. It gives the modifier, after Refs.modifier, a weight of 1, so the element
 * shares the row's free space with the other weighted children; fill decides whether it must fill
 * its share.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** R8's name for RowScope (see RowScopeRef). */
public interface x91 extends androidx.compose.foundation.layout.RowScope {
    /** weight(1f, fill), as R8 named it. */
    default Modifier a(Object modifier, boolean fill) {
        return weight(Refs.modifier(modifier), 1.0f, fill);
    }
}
