/*
 * Composable content that hands the captured survey state, the change permission and the view
 * model to SurveyViews.status. All three are fixed at construction, so a changed state shows only
 * through a new instance.
 */
package unnamed;

import kotlin.Unit;

/** The survey's status section (SurveyContent): on, or off with the button that turns it on. */
public final class SurveyStatusContent implements ComposableFunction {
    public final SurveyState state;
    public final boolean canChange;
    public final AppViewModel viewModel;

    public SurveyStatusContent(SurveyState state, boolean canChange, AppViewModel viewModel) {
        this.state = state;
        this.canChange = canChange;
        this.viewModel = viewModel;
    }

    @Override
    public Object render(Object scope, Object composer, Object changed) {
        SurveyViews.status(state, canChange, viewModel, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
