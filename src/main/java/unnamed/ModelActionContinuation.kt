/*
 * Picks one of five repository calls by `case` and writes what it returns into fields of the
 * shared view model. Cases 2 and 4 share the payments branch, and cases 3 and 5 share the surveys
 * branch. Any other value, including negative bytes, reloads the assigned rolls. Each branch waits
 * for the repository call to finish before it assigns anything.
 */
package unnamed

// Runs one repository call for the view model and stores the result; `case` selects which call.
class ModelActionContinuation(
    @JvmField
    val viewModel: AppViewModel,
    @JvmField
    val case: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val model: AppViewModel = viewModel
        when (case.toInt()) {
            0 -> {
                val repository: AndroidAppRepository = model.repository
                // requireNotNull throws IllegalArgumentException when no voter is selected, so the
                // repository is never called.
                val selected: SessionToken = requireNotNull(model.selectedVoter)
                val result: SessionToken = repository.deleteVoterContact(selected)
                model.selectedVoter = result
                // Runs after the assignment, so the sync sees the returned voter.
                model.syncSelectedVoterInSearch()
                model.statusMessage = "saved_real"
            }
            1 -> {
                // check throws IllegalStateException when an anonymous survey already exists, so
                // no round is created.
                check(model.anonymousSurvey == null)
                val repository: AndroidAppRepository = model.repository
                val round = repository.createSurveyRound()
                model.surveyRound = round
            }
            2, 4 -> {
                val repository: AndroidAppRepository = model.repository
                val list = repository.listPayments()
                model.previousScreen.value = list
            }
            3, 5 -> {
                val repository: AndroidAppRepository = model.repository
                val round = repository.listSurveys()
                model.surveyRound = round
            }
            else -> {
                val repository: AndroidAppRepository = model.repository
                val list = repository.assignedRolls()
                model.rolls = list
                // Without a slip file roll id, the branch ends here, after the rolls are stored.
                val lastKey: String = model.slipFileRollId ?: return
                val match: Roll? = model.rolls.find { roll -> roll.id == lastKey }
                // match is null when no loaded roll has the slip file's roll.
                if (match == null) {
                    // For example, a slipFileRollId of "r7" with no loaded roll whose id is "r7"
                    // clears the slip file.
                    model.clearSlipFile(true)
                }
            }
        }
    }
}
