/*
 * Bundles what the share-state row needs and hands itself to SlipScreen.statusRow when called. The
 * MutableStates are shared with the rest of the slip screen. statusRow stores the voter in pending
 * to ask for confirmation and clears message and handled on each press. It treats busy, or a
 * non-null submitting, as a change in progress, which disables the button along with enabled.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * The slip's share state in its action bar (VoterSlipHelpers.showSlipActionBar): shared or not with the
 * time, a failed change's message, and mark shared or undo, which asks first (pending). The body is
 * SlipScreen.statusRow.
 */
public final class SlipRowContent implements ComposableFunction {
    public final SessionToken voter;
    public final AppViewModel viewModel;
    public final boolean enabled;
    public final MutableState pending;
    public final MutableState handled;
    public final MutableState message;
    public final Function0 onReload;
    public final MutableState busy;
    public final State submitting;

    public SlipRowContent(SessionToken voter, AppViewModel viewModel, boolean enabled, MutableState pending, MutableState handled,
            MutableState message, Function0 onReload, MutableState busy, State submitting) {
        this.voter = voter;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.pending = pending;
        this.handled = handled;
        this.message = message;
        this.onReload = onReload;
        this.busy = busy;
        this.submitting = submitting;
    }

    @Override
    public Object call(Object scope, Object composer, Object changed) {
        // The scope and changed arguments are not read, and the cast assumes the caller passes a
        // Composer.
        SlipScreen.statusRow(this, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
