package unnamed;

/** ComposeUiNode.Companion, as a readable file names it. */
public final class NodeFactories {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion instance = androidx.compose.ui.node.ComposeUiNode.Companion;

    private NodeFactories() {
    }
}
