/*
 * Composable content that draws the survey toggle's label for the expanded flag captured at
 * construction; since the field is final, the label only changes when a new instance is built.
 */
package unnamed;

import kotlin.Unit;

/** The label of the button that opens or closes the contact's survey card. */
public final class SurveyButtonLabel implements ComposableFunction {
    public final boolean expanded;

    public SurveyButtonLabel(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public Object render(Object scope, Object composer, Object changed) {
        ContactViews.surveyToggleLabel(expanded, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
