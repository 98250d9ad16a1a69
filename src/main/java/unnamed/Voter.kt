/*
 * Data types for voter search and the slip screen. A VoterQuery goes out and a VoterPage comes
 * back. SlipLoadState holds the voter and roll the slip screen draws, or its loading and
 * unavailable flags. Voter is another name for SessionToken, so both names are one class.
 */
package unnamed

/**
 * One voter of a roll. slipSharedAt is the epoch millis of the last slip share, 0 when never shared.
 * The Java UI calls it SessionToken; detail (the voter id), category (the gender) and slip (the share
 * time, null when not shared) are the names its list rows read.
 */
data class SessionToken(
    @JvmField val id: String,
    @JvmField val rollId: String,
    @JvmField val voterId: String,
    @JvmField val name: String,
    @JvmField val serialNumber: Int,
    @JvmField val age: Int?,
    @JvmField val gender: String,
    @JvmField val relativeName: String,
    @JvmField val houseNumber: String,
    @JvmField val partNumber: String,
    @JvmField val phone: String,
    @JvmField val email: String,
    @JvmField val slipShared: Boolean,
    @JvmField val slipSharedAt: Long,
    @JvmField val slipBlocked: Boolean,
    @JvmField val key: String,
    /** Notes about the voter from the list (the Contact screen shows them on request). */
    @JvmField val description: String = "",
    @JvmField val remarks: String = "",
) {
    /** The name, as the Contact screen's heading reads it. */
    @JvmField val displayName: String = name
    /**
     * These aliases are fixed at construction from the fields. They are not part of equals or
     * copy's parameters, and copy recomputes them.
     */
    @JvmField val detail: String = voterId
    @JvmField val category: String = gender
    /**
     * slipSharedAt counts only when slipShared is true: true with 1000 gives 1000, and false gives
     * null whatever the time. sharedAt follows slip and is Instant.toString, in UTC ending in Z.
     */
    @JvmField val slip: Long? = slipSharedAt.takeIf { slipShared }
    /** The phone, under the name the contact card reads it by. */
    @JvmField val mobile: String = phone
    /** Changes with every change of the slip's share state (the share time). */
    @JvmField val revision: Long = slipSharedAt
    /** The share time as an ISO instant, null when not shared. */
    @JvmField val sharedAt: String? = slip?.let { java.time.Instant.ofEpochMilli(it).toString() }
}

typealias Voter = SessionToken

/** A search request for voters of one roll: text, gender (area), page from 1, slip filter all/shared/unshared. */
data class VoterQuery(
    @JvmField val query: String,
    @JvmField val rollId: String?,
    @JvmField val area: String,
    @JvmField val page: Int,
    @JvmField val filter: String = "all",
)

/** One page of a voter search. */
data class VoterPage(
    @JvmField val items: List<Voter> = emptyList(),
    @JvmField val page: Int = 1,
    @JvmField val pages: Int = 1,
    @JvmField val total: Int = 0,
) {
    /**
     * pageCount repeats pages. The defaults describe one empty page: page 1 of 1, total 0.
     */
    @JvmField val pageCount: Int = pages
}

/** What the slip screen draws: the voter and the roll that holds the polling station. */
data class SlipSource(@JvmField val voter: Voter, @JvmField val roll: Roll)

/**
 * With the defaults nothing is loaded yet: no source, not loading and not unavailable.
 */
data class SlipLoadState(
    @JvmField val source: SlipSource? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val unavailable: Boolean = false,
)
