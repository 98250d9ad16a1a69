/*
 * Each call sends the score fixed at construction through runGuarded, so every click submits the
 * same value again.
 */
package unnamed

/** The survey's submit (kind 1, SurveyChartContent 1): sends score while busy. */
class SubmitHandler(private val viewModel: AppViewModel, private val score: Int, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        viewModel.runGuarded { viewModel.submitSurvey(score) }
    }
}
