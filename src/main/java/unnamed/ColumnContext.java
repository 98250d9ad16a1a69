package unnamed;

/** A readable file's name for a ColumnScope (see ColumnScopeRef). */
public interface ColumnContext extends androidx.compose.foundation.layout.ColumnScope {
}
