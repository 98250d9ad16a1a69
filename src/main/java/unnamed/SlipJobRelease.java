package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** What the slip screen's DisposableEffect leaves behind (kind 8): the render still running is cancelled. */
public final class SlipJobRelease implements DisposableEffectResult {
    public final AppViewModel viewModel;
    public final rt0 job;
    public final byte kind;

    public SlipJobRelease(AppViewModel viewModel, rt0 job, byte kind) {
        this.viewModel = viewModel;
        this.job = job;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        kotlinx.coroutines.Job running = (kotlinx.coroutines.Job) job.getValue();
        if (running != null) {
            running.cancel(null);
        }
    }
}
