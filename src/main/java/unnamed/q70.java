package unnamed;

/** R8's name for FlowRowScope (see FlowRowScopeRef). */
public interface q70 extends androidx.compose.foundation.layout.FlowRowScope {
}
