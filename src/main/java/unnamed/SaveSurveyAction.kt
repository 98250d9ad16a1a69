/*
 * Validates a survey score and contact details for the selected voter and saves them, then resets
 * navigation to the voter detail screen and posts a status key.
 */
package unnamed

internal suspend fun AppViewModel.saveSurvey(
    surveyScore: Int?,
    surveyed: Boolean,
    contactEmail: String,
    contactPhone: String
) {
    cancelVoterLoad()
    // A score requires surveyed to be true and must lie in -10..10. A null score skips both
    // checks, but then contact info is required.
    require(surveyScore == null || surveyed)
    require(surveyScore == null || surveyScore in -10..10)
    val voter = checkNotNull(getSelectedVoter())

    val hasContactInfo = contactEmail.isNotBlank() || contactPhone.isNotBlank()

    require(hasContactInfo || surveyScore != null)

    if (hasContactInfo) {
        val email = contactEmail.trim()
        val phone = contactPhone.trim()
        // The trimmed values are compared, so an edit that only changes surrounding whitespace
        // skips the repository update.
        if (email == voter.email && phone == voter.phone) {
            // No change
        } else {
            val updatedVoter = repository.updateVoterContact(
                voter = voter,
                email = email,
                phone = phone
            )
            setSelectedRoll(updatedVoter)
            updateRollVoters()
        }
    }

    isOtpSent.value = hasContactInfo

    if (surveyScore != null) {
        // Surveys are enabled in the repository first, unless an anonymous survey exists or the
        // round is already enabled.
        if (anonymousSurvey == null && surveyRound?.enabled != true) {
            val updatedRound = repository.setSurveysEnabled(true)
            setSurveyRound(updatedRound)
        }
        submitSurvey(surveyScore)
    }

    screenStack.removeAll { true }
    setScreen(ScreenMode.VoterDetail)
    // After setScreen runs, a VoterDetail left on top of the stack is popped.
    if (screenStack.lastOrNull() == ScreenMode.VoterDetail) {
        screenStack.removeAt(screenStack.lastIndex)
    }

    setStatusMessage(
        when {
            surveyScore != null && hasContactInfo -> "contact_and_survey_saved"
            surveyScore != null -> "survey_saved"
            else -> "saved_real"
        }
    )
    isOtpSent.value = false
}
