/*
 * Runs the lookahead pass for one layout node through its coordinator. measure applies the
 * constraints, resets each child's measuredByParent, then stores the result of the node's
 * measurePolicy. The four intrinsic queries pass the outer node of the chain and the lookahead
 * children to the policy from the node's state holder. calculateAlignmentLine records where an
 * alignment line was used, lays out the children, and reads the line from the last calculation.
 */
package unnamed;

public final class LookaheadMeasureNode extends LookaheadNodeBase {

    public LookaheadMeasureNode(LayoutCoordinator coordinator) {
        super(coordinator);
    }

    @Override
    public final void notifyPlaced() {
        LookaheadPass lookaheadPass = coordinator.layoutNode.layoutDelegate.lookaheadPass;
        lookaheadPass.getClass();
        lookaheadPass.markPlaced();
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        StateHolder holder = coordinator.layoutNode.getStateHolder();
        IntrinsicPolicy policy = holder.getWindowInfo();
        LayoutNode layoutNode = (LayoutNode) holder.primary;
        return policy.minIntrinsicWidth(layoutNode.nodeChain.outer, layoutNode.lookaheadChildren(), i);
    }

    @Override
    public final PlaceableNode measure(long j) {
        // Constraints are applied before the policy runs, so the result reflects them.
        applyConstraints(j);
        LayoutCoordinator layoutCoordinator = this.coordinator;
        NodeVector children = layoutCoordinator.layoutNode.children();
        Object[] objArr = children.items;
        int i = children.size;
        // Every child starts as NotUsed before the policy runs, so only measuring done by the
        // policy afterwards can change that value.
        for (int i2 = 0; i2 < i; i2++) {
            ((LayoutNode) objArr[i2]).layoutDelegate.lookaheadPass.measuredByParent = UsageByParent.NotUsed;
        }
        LayoutNode layoutNode = layoutCoordinator.layoutNode;
        setMeasureResult(layoutNode.measurePolicy.measure(this, layoutNode.lookaheadChildren(), j));
        return this;
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        StateHolder holder = coordinator.layoutNode.getStateHolder();
        IntrinsicPolicy policy = holder.getWindowInfo();
        LayoutNode layoutNode = (LayoutNode) holder.primary;
        return policy.minIntrinsicHeight(layoutNode.nodeChain.outer, layoutNode.lookaheadChildren(), i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        StateHolder holder = coordinator.layoutNode.getStateHolder();
        IntrinsicPolicy policy = holder.getWindowInfo();
        LayoutNode layoutNode = (LayoutNode) holder.primary;
        return policy.maxIntrinsicWidth(layoutNode.nodeChain.outer, layoutNode.lookaheadChildren(), i);
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        StateHolder holder = coordinator.layoutNode.getStateHolder();
        IntrinsicPolicy policy = holder.getWindowInfo();
        LayoutNode layoutNode = (LayoutNode) holder.primary;
        return policy.maxIntrinsicHeight(layoutNode.nodeChain.outer, layoutNode.lookaheadChildren(), i);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentKey alignmentLine) {
        LookaheadPass lookaheadPass = coordinator.layoutNode.layoutDelegate.lookaheadPass;
        lookaheadPass.getClass();
        AlignmentLinesState alignmentLines = lookaheadPass.alignmentLines;
        // Usage is recorded only when the pass is not already measuring. Queries during lookahead
        // measuring set usedDuringMeasure, and if the lines are dirty they also request a layout
        // for alignment; queries in any other state set usedDuringLayout.
        if (!lookaheadPass.measuring) {
            LayoutStateHolder stateHolder = lookaheadPass.layoutStateHolder;
            if (stateHolder.state == LayoutState.LookaheadMeasuring) {
                alignmentLines.usedDuringMeasure = true;
                if (alignmentLines.dirty) {
                    stateHolder.layoutPending = true;
                    stateHolder.layoutPendingForAlignment = true;
                }
            } else {
                alignmentLines.usedDuringLayout = true;
            }
        }
        AlignmentLookahead lookahead = lookaheadPass.innerCoordinator().lookahead;
        // placingForAlignment is true only for the duration of layoutChildren. The lookahead is
        // fetched again afterwards rather than reusing the first reference.
        if (lookahead != null) {
            lookahead.placingForAlignment = true;
        }
        lookaheadPass.layoutChildren();
        AlignmentLookahead lookaheadAfter = lookaheadPass.innerCoordinator().lookahead;
        if (lookaheadAfter != null) {
            lookaheadAfter.placingForAlignment = false;
        }
        // Integer.MIN_VALUE stands for an alignment line without a value
        Integer cached = (Integer) alignmentLines.lastCalculation.get(alignmentLine);
        int intValue;
        if (cached != null) {
            intValue = cached;
        } else {
            intValue = Integer.MIN_VALUE;
        }
        // The value is cached even when it is Integer.MIN_VALUE.
        alignmentLineCache.store(intValue, alignmentLine);
        return intValue;
    }
}
