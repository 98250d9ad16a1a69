/*
 * Holds ComposeUiNode's companion in a static field so Java code can reach its node constructor
 * and setters.
 */
package unnamed;

/** ComposeUiNode.Companion, as a readable file names it. */
public final class UiNodeFactory {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;

    private UiNodeFactory() {
    }
}
