/*
 * Composable content that passes the pending score, its number format, the view model and the
 * confirmation state on to SurveyViews.pending. The confirmation state is the caller's own object,
 * so the retry that clears it clears it for the caller as well.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.text.NumberFormat;
import kotlin.Unit;

/** A score that could not be sent (SurveyContent, in the slider's place): it waits in secure storage for its retry. */
public final class SurveySupportContent implements ComposableFunction {
    public final NumberFormat numberFormat;
    public final Integer score;
    public final AppViewModel viewModel;
    public final MutableState<Object> confirmed;

    public SurveySupportContent(NumberFormat numberFormat, Integer score, AppViewModel viewModel, MutableState<Object> confirmed) {
        this.numberFormat = numberFormat;
        this.score = score;
        this.viewModel = viewModel;
        this.confirmed = confirmed;
    }

    @Override
    public Object render(Object scope, Object composer, Object changed) {
        // score is a nullable Integer here, but pending takes an Int, so it must be non-null by
        // the time this renders.
        SurveyViews.pending(numberFormat, score, viewModel, confirmed, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
