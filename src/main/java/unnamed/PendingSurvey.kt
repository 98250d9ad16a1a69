/*
 * Holds one unsent answer as a round, a score and a submission id; ZoneRecord names the same
 * class.
 */
package unnamed

/** An anonymous survey answer kept in secure storage until the server has it. */
data class PendingSurvey(@JvmField val roundId: String, @JvmField val score: Int, @JvmField val submissionId: String)

typealias ZoneRecord = PendingSurvey
