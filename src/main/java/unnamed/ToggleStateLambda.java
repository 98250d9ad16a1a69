/*
 * Reacts to focus changes of a text editor. It records the new focus, starts or stops the input
 * session, launches a follow-up input task when focus arrives, and cancels a pending task when
 * focus leaves. All of this is skipped when the reported focus equals the stored one, so repeated
 * events with the same value do nothing.
 */
package unnamed;

public final class ToggleStateLambda extends Base implements SuspendFunction1 {
    public final EditorState stateHolder;
    public final boolean animated;
    public final LayoutModel layoutState;
    public final ToggleTarget toggleTarget;
    public final ImeOptions toggleAction;
    public final FocusHandle focusRequester;
    public final CancellableTask onDismiss;
    public final ScopeHolder coroutineScope;
    public final ActionHandler actionHandler;

    public ToggleStateLambda(EditorState editorState, boolean animated, LayoutModel layoutModel, ToggleTarget toggleTarget, ImeOptions imeOptions, FocusHandle focusHandle, CancellableTask cancellableTask, ScopeHolder scopeHolder, ActionHandler actionHandler) {
        super(1);
        this.stateHolder = editorState;
        this.animated = animated;
        this.layoutState = layoutModel;
        this.toggleTarget = toggleTarget;
        this.toggleAction = imeOptions;
        this.focusRequester = focusHandle;
        this.onDismiss = cancellableTask;
        this.coroutineScope = scopeHolder;
        this.actionHandler = actionHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusStatus focusStatus = (FocusStatus) obj;
        EditorState editorState = this.stateHolder;
        // Acting only on a change keeps startInput and stopInput from running twice for the same
        // focus value.
        if (editorState.hasFocus() != focusStatus.hasFocus()) {
            boolean focused = focusStatus.hasFocus();
            editorState.focusedState.setValue(Boolean.valueOf(focused));
            // Reads hasFocus after the write above, so it sees the new value. Gaining focus
            // without the animated flag still takes the stopInput branch.
            if (editorState.hasFocus() && this.animated) {
                CoroutineUtils.startInput(this.layoutState, editorState, this.toggleTarget, this.toggleAction, this.focusRequester);
            } else {
                CoroutineUtils.stopInput(editorState);
            }
            if (focusStatus.hasFocus()) {
                TextLayoutHolder layoutHolder = editorState.getLayoutHolder();
                // No task is launched while the editor has no layout holder yet.
                if (layoutHolder != null) {
                    InputActionTask task = new InputActionTask(this.actionHandler, this.toggleTarget, editorState, layoutHolder, this.focusRequester, null, (byte) 3);
                    JsonUtils.launch(this.coroutineScope, null, task, 3);
                }
            }
            if (!focusStatus.hasFocus()) {
                this.onDismiss.cancel(null);
            }
        }
        return Unit.INSTANCE;
    }
}
