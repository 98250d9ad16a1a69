/*
 * Visitor for node traversals that returns a TraversalAction per node, with behavior chosen by
 * kind. Kind 0 skips the subtree under detached DragAndDropNodes and, for attached ones, requires
 * selfReference to be null. Kind 1 stops the traversal at the first active node and records false
 * in the shared BooleanHolder.
 */
package unnamed;

public final class DragAndDropTargetAction extends Base implements Invokable {
    public final byte kind;
    public final BooleanHolder state;

    public DragAndDropTargetAction(DataHolder ref, DragAndDropNode node, BooleanHolder holder) {
        super(1);
        this.kind = (byte) 0;
        this.state = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        TraversalAction NO_RESULT_SKIP_SUBTREE = TraversalAction.ContinueTraversal;
        BooleanHolder holder = this.state;
        switch (b) {
            case 0:
                DragAndDropNode node = (DragAndDropNode) obj;
                // A detached node's descendants are not visited, though traversal goes on
                // elsewhere.
                if (!node.isAttached) {
                    NO_RESULT_SKIP_SUBTREE = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    if (node.selfReference != null) {
                        // An attached node still carrying a self reference is reported through
                        // Errors.illegalState before the reference is cleared.
                        Errors.illegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    node.selfReference = null;
                    holder.value = holder.value;
                }
                return NO_RESULT_SKIP_SUBTREE;
            default:
                // Inactive nodes return ContinueTraversal and leave the holder unchanged.
                if (((TraversedNode) obj).active) {
                    holder.value = false;
                    NO_RESULT_SKIP_SUBTREE = TraversalAction.CancelTraversal;
                }
                return NO_RESULT_SKIP_SUBTREE;
        }
    }

    public DragAndDropTargetAction(BooleanHolder holder) {
        super(1);
        this.kind = (byte) 1;
        this.state = holder;
    }
}
