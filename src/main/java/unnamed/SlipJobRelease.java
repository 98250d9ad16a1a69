/*
 * dispose reads the job the state holds at disposal, not when the result was made, so the render
 * running at that moment is the one cancelled; an empty state is left alone.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/** What the slip screen's DisposableEffect leaves behind (kind 8): the render still running is cancelled. */
public final class SlipJobRelease implements DisposableEffectResult {
    public final AppViewModel viewModel;
    public final MutableState<Object> job;
    public final byte kind;

    public SlipJobRelease(AppViewModel viewModel, MutableState<Object> job, byte kind) {
        this.viewModel = viewModel;
        this.job = job;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // The cast throws ClassCastException if the state holds anything other than a Job or null.
        kotlinx.coroutines.Job running = (kotlinx.coroutines.Job) job.getValue();
        if (running != null) {
            // Passing null cancels with the default cause; the state still holds the cancelled job
            // afterwards.
            running.cancel(null);
        }
    }
}
