package unnamed

/** One round of the anonymous survey: its id (24 hex digits), number and how many answered. */
data class SurveyRound(@JvmField val id: String, @JvmField val number: Int, @JvmField val responses: Int)
