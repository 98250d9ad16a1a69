/*
 * Ties a coroutine's lifetime to the composition. The composition calls onRemembered to start the
 * block and onForgotten or onAbandoned to stop it. At most one job runs at a time, and the scope
 * outlives the jobs it starts.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * A LaunchedEffect written out by hand (the runtime's own LaunchedEffectImpl is internal): once remembered
 * it runs block in the composition's effect context; it is cancelled when forgotten or abandoned.
 */
public final class EffectRunner implements RememberObserver {
    private final CoroutineScope scope;
    private final Function2 block;
    private Job job;

    public EffectRunner(CoroutineContext context, Object block) {
        // The scope is built once from the effect context, and each launch inherits that context.
        this.scope = CoroutineScopeKt.CoroutineScope(context);
        this.block = (Function2) block;
    }

    @Override
    public void onRemembered() {
        // Remembering again cancels the previous job first, so two runs of block never overlap.
        if (job != null) {
            job.cancel(null);
        }
        // The empty context adds nothing, so the job runs in the scope's context alone.
        job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    @Override
    public void onForgotten() {
        // Being forgotten and being abandoned need the same cleanup, so both go through
        // onAbandoned.
        onAbandoned();
    }

    @Override
    public void onAbandoned() {
        if (job != null) {
            job.cancel(null);
        }
        // Clearing job lets a later onRemembered start fresh without cancelling a finished job a
        // second time.
        job = null;
    }
}
