/*
 * Carries the state and callbacks that the slip confirmation's confirm button needs, and when
 * invoked it hands itself to SlipScreen.confirmButton, which reads these fields. Every field is
 * public and final, set once by the constructor, so a new instance is needed whenever an input
 * changes. The MutableState fields are the ones the building screen passed in, so writes made
 * through them are seen by that screen.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * The slip confirmation's confirm button: marks the pending voter's slip shared, or not shared when it
 * is (AppViewModel.setSlipShared); the body is SlipScreen.confirmButton.
 */
public final class ConfirmButtonLambda implements aa0 {
    public final boolean enabled;
    public final String label;
    public final MutableState pending;
    public final MutableState busy;
    public final SuspendFunction1 onAction;
    public final MutableState message;
    public final CoroutineScope scope;
    public final AppViewModel viewModel;
    public final SessionToken voter;
    public final MutableState handled;

    public ConfirmButtonLambda(boolean enabled, String label, MutableState pending, MutableState busy, SuspendFunction1 onAction,
            MutableState message, CoroutineScope scope, AppViewModel viewModel, SessionToken voter, MutableState handled) {
        this.enabled = enabled;
        this.label = label;
        this.pending = pending;
        this.busy = busy;
        this.onAction = onAction;
        this.message = message;
        this.scope = scope;
        this.viewModel = viewModel;
        this.voter = voter;
        this.handled = handled;
    }

    @Override
    public Object g(Object composer, Object changed) {
        // The incoming changed value is ignored and 0 is passed instead; the composer must be a
        // runtime Composer, which includes a UiComposer because Composer implements the runtime
        // interface.
        SlipScreen.confirmButton(this, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
