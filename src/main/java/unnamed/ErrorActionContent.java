/*
 * Builds the retry action for a failed voter search as a composable: each call either composes a
 * button through ds1.l whose click reloads voter list page 1, or skips the group as the changed
 * flags allow.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.text.StringsKt;

/** The action of the list's search-error notice (kind 1): a retry button (ScreenContentLambda 8) that searches again. */
public final class ErrorActionContent implements aa0 {
    public final AppViewModel viewModel;
    public final MutableState<Object> query;
    public final byte kind;

    public ErrorActionContent(AppViewModel viewModel, MutableState<Object> query, byte kind) {
        this.viewModel = viewModel;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.K(changed & 1, (changed & 3) != 2)) {
            kotlin.jvm.functions.Function0<Object> retry = () -> {
                // The query is read at click time and trimmed so stray spaces don't change the
                // search; the state must hold a String.
                viewModel.loadVoterList(1, StringsKt.trim((String) query.getValue()).toString(), viewModel.getSearchArea());
                return Unit.INSTANCE;
            };
            ds1.l(retry, null, true, null, null, null, new ScreenContentLambda((byte) 8), composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
