/*
 * Publishes accessibility semantics for a scrollable container. It marks the node as a container,
 * puts the axis range on the vertical or horizontal key by orientation, and adds scroll actions.
 * initScrollState builds the axis range and the optional backward action from function objects
 * that hold this node. initScrollState runs from the constructor and must run again after
 * reverseScrolling changes for the backward action to match.
 */
package unnamed;

public final class ScrollableSemanticsNode extends CoroutineTarget implements SemanticsModifier {
    public final LazyIndexFunction scrollForwardAction;
    public ScrollAxisRange scrollAxisRange;
    public LazyIndexFunction scrollBackwardAction;
    public Function0 positionProvider;
    public ScrollState scrollState;
    public Orientation2 orientation;
    public boolean reverseScrolling;

    public ScrollableSemanticsNode(Function0 function0, ScrollState scrollState, Orientation2 orientation, boolean z) {
        this.positionProvider = function0;
        this.scrollState = scrollState;
        this.orientation = orientation;
        this.reverseScrolling = z;
        this.scrollForwardAction = new LazyIndexFunction(this, (byte) 0);
        // Must run before applySemantics, which calls throwUninitializedProperty if
        // scrollAxisRange is still null.
        initScrollState();
    }

    public final void initScrollState() {
        this.scrollAxisRange = new ScrollAxisRange(new ScrollValueFunction(this, (byte) 1), new ScrollValueFunction(this, (byte) 2));
        // The backward action exists only when reverseScrolling is true; otherwise it stays null
        // and applySemantics leaves that action out.
        this.scrollBackwardAction = this.reverseScrolling ? new LazyIndexFunction(this, (byte) 1) : null;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        SemanticsDelegate[] semanticsDelegateArr = SemanticsDelegates.properties;
        SemanticsPropertyKey semanticsPropertyKey = SemanticsKeys.isContainer;
        SemanticsDelegate[] semanticsDelegateArr2 = SemanticsDelegates.properties;
        SemanticsDelegate semanticsDelegate = semanticsDelegateArr2[6];
        Boolean bool = Boolean.TRUE;
        semanticsPropertyKey.getClass();
        semanticsPropertyReceiver.set(semanticsPropertyKey, bool);
        // The item index gets the forward LazyIndexFunction made in the constructor, which is
        // final and stays the same for the node's life.
        semanticsPropertyReceiver.set(SemanticsKeys.itemIndex, this.scrollForwardAction);
        Orientation2 orientation = this.orientation;
        ScrollAxisRange scrollAxisRange = this.scrollAxisRange;
        // Any orientation other than Vertical takes the horizontal key.
        if (orientation == Orientation2.Vertical) {
            if (scrollAxisRange == null) {
                CoroutineUtils.throwUninitializedProperty("scrollAxisRange");
                throw null;
            }
            SemanticsPropertyKey semanticsPropertyKey2 = SemanticsKeys.verticalScrollAxisRange;
            SemanticsDelegate semanticsDelegate2 = semanticsDelegateArr2[11];
            semanticsPropertyKey2.getClass();
            semanticsPropertyReceiver.set(semanticsPropertyKey2, scrollAxisRange);
        } else {
            if (scrollAxisRange == null) {
                CoroutineUtils.throwUninitializedProperty("scrollAxisRange");
                throw null;
            }
            SemanticsPropertyKey semanticsPropertyKey3 = SemanticsKeys.horizontalScrollAxisRange;
            SemanticsDelegate semanticsDelegate3 = semanticsDelegateArr2[10];
            semanticsPropertyKey3.getClass();
            semanticsPropertyReceiver.set(semanticsPropertyKey3, scrollAxisRange);
        }
        LazyIndexFunction lazyIndexFunction = this.scrollBackwardAction;
        if (lazyIndexFunction != null) {
            semanticsPropertyReceiver.set(SemanticsActions.scrollBackwardAction, new AccessibilityAction(null, lazyIndexFunction));
        }
        // A new forward scroll action is built on every call, wrapping a value function with tag 0
        // in an adapter.
        ScrollValueFunction scrollValueFunction = new ScrollValueFunction(this, (byte) 0);
        semanticsPropertyReceiver.set(SemanticsActions.scrollForwardAction,
                new AccessibilityAction(null, new FunctionAdapter(scrollValueFunction, (byte) 3)));
        this.scrollState.getClass();
        // scrollState is only null-checked here; the range info is fixed at -1 to 1.
        ScrollRange scrollRange = new ScrollRange(-1, 1);
        SemanticsPropertyKey semanticsPropertyKey4 = SemanticsKeys.rangeInfo;
        SemanticsDelegate semanticsDelegate4 = semanticsDelegateArr2[21];
        semanticsPropertyKey4.getClass();
        semanticsPropertyReceiver.set(semanticsPropertyKey4, scrollRange);
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }
}
