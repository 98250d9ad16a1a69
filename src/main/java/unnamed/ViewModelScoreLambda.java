/*
 * A no-argument action that keeps the view model and score captured at creation and, when run,
 * hands both to ContactViews.retryScore.
 */
package unnamed;

import kotlin.Unit;

/** The retry of a score that could not be sent (kind 1): it is sent again under its own submission id. */
public final class ViewModelScoreLambda implements Action {
    public final AppViewModel viewModel;
    public final Integer score;
    public final byte kind;

    public ViewModelScoreLambda(AppViewModel viewModel, Integer score, byte kind) {
        this.viewModel = viewModel;
        this.score = score;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // score is a boxed Integer and is passed unchanged, null included; the action always
        // returns Unit.
        ContactViews.retryScore(viewModel, score);
        return Unit.INSTANCE;
    }
}
