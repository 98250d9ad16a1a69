package unnamed;

/** R8's holder of ComposeUiNode.Companion. */
public final class ps {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion b = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ps() {
    }
}
