/*
 * Decides whether a slip may be opened, then fetches and checks what it prints. loadSlipSource
 * fetches the fresh voter first, then the roll under the id of the voter it was given, so a voter
 * moved to another roll in the meantime yields a mismatched pair that validateSlipSource rejects.
 * ExportGuard keeps what an export began with and compares it with the view model's live values on
 * each isCurrent call.
 */
package unnamed

/** A slip can be opened for a selected voter whose roll is known. */
fun canOpenSlip(voter: Voter?): Boolean = voter != null && voter.rollId.isNotBlank()

/** The user and admin roles may work on a roll once its voters are ready. */
fun canAccessRoll(role: String?, roll: Roll): Boolean = role in listOf("user", "admin") && roll.status == "ready"

/** Fetches the voter and the roll that holds the polling station, both fresh from the server. */
suspend fun loadSlipSource(voter: Voter, rollDetail: suspend (String) -> Roll, voterFetch: suspend (String) -> Voter): SlipSource =
    SlipSource(voterFetch(voter.id), rollDetail(voter.rollId))

/** The voter must belong to the roll the slip prints. */
fun validateSlipSource(source: SlipSource) {
    // The mismatch is raised as an ApiException with code 502, so a caller that catches
    // ApiException handles it like other API failures.
    if (source.voter.rollId != source.roll.id) throw ApiException(502, "slip_source_unavailable")
}

/**
 * What an export started with: the session, user, screen and roll. release marks the export as given
 * up, so isCurrent stays false for it.
 */
class ExportGuard(
    private val sessionId: Long,
    private val viewModel: AppViewModel,
    private val user: UserProfile,
    private val screen: ScreenMode,
    private val rollId: String?,
) {
    private var released = false

    fun release() {
        released = true
    }

    /**
     * Each call reads the view model afresh. A null session, another screen or another selected
     * roll makes it false, and once released it stays false because nothing sets released back.
     */
    fun isCurrent(): Boolean =
        !released && viewModel.session?.id == user.id && viewModel.screen == screen && viewModel.selectedRoll?.id == rollId
}
