/*
 * Save handler for the contact form. It reads the form states and decides whether a survey score
 * goes along. It then hands everything to saveSurvey inside runBusy. The score counts only when
 * withSurvey holds true, and agreement needs confirmed true as well.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * The Contact screen's save (ContactScreenLambda 1): the voter's mobile and email through updateVoterContact, then,
 * with the same visit's survey on and agreed to, its score through submitSurvey (saveSurvey). A contact saved whose
 * score could not be sent is reported apart (contactSavedSeparately), the score kept for its retry.
 */
class SaveContactAction(
    private val viewModel: AppViewModel,
    private val withSurvey: MutableState<*>,
    private val mobile: MutableState<*>,
    private val email: MutableState<*>,
    private val score: Counter,
    private val confirmed: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        val surveyed = withSurvey.value == true
        val surveyScore = if (surveyed) score.intValue else null
        val agreed = surveyed && confirmed.value == true
        // Both states must hold Strings; a null or other value throws here, before the empty
        // check.
        val contactEmail = email.value as String
        val contactPhone = mobile.value as String
        // saveSurvey requires a contact or a score: with neither, the form says so rather than calling it.
        if (surveyScore == null && contactEmail.isBlank() && contactPhone.isBlank()) {
            viewModel.errorCode = "error_required"
            return
        }
        // With the survey off, surveyScore is null and agreed is false, so only the contact is
        // sent.
        viewModel.runBusy { viewModel.saveSurvey(surveyScore, agreed, contactEmail, contactPhone) }
    }
}
