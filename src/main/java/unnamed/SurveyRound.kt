package unnamed

/**
 * One round of the anonymous survey: its id (24 hex digits), number, how many answered, and its results, which the
 * server gives only once the round has its minimum number of responses.
 */
data class SurveyRound(
    @JvmField val id: String,
    @JvmField val number: Int,
    @JvmField val responses: Int,
    @JvmField val results: SurveyResults? = null,
) {
    /** The round as the history selector holds it (ClearCacheAction 5): its id. */
    @JvmField val value: String = id
}

/** A round's average score, how many scores were below, at and above 0, and how many gave each score. */
data class SurveyResults(
    @JvmField val average: Double,
    @JvmField val negative: Int,
    @JvmField val neutral: Int,
    @JvmField val positive: Int,
    @JvmField val scores: Map<Int, Int>,
)
