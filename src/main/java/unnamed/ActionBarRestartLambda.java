/*
 * Holds the arguments of one showSlipActionBar call so that Compose can run it again when its
 * scope is invalidated. Compose calls invoke with a composer, and invoke passes the stored
 * arguments on with that composer wrapped by Composer.of.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The restart lambda of VoterSlipHelpers.showSlipActionBar (kind 1: drawn while no voter was selected). */
public final class ActionBarRestartLambda implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final AppViewModel viewModel;
    public final boolean enabled;
    public final SuspendFunction1 onAction;
    public final Function0 onReload;
    public final int changed;
    public final byte kind;

    public ActionBarRestartLambda(AppViewModel viewModel, boolean enabled, SuspendFunction1 onAction, Function0 onReload, int changed, byte kind) {
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onReload = onReload;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changedArg) {
        // changed | 1 sets bit 0 of the stored flags, the bit Compose restart lambdas set so that
        // the rerun is not skipped. updateChangedFlags then prepares those flags for the new call.
        VoterSlipHelpers.showSlipActionBar(viewModel, enabled, onAction, onReload, Composer.of(composer),
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
