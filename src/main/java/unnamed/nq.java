package unnamed;

/** R8's name for ColumnScope (see ColumnScopeRef). */
public interface nq extends androidx.compose.foundation.layout.ColumnScope {
}
