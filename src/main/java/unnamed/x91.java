package unnamed;

/** R8's name for RowScope (see RowScopeRef). */
public interface x91 extends androidx.compose.foundation.layout.RowScope {
}
