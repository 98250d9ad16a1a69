/*
 * Describes where a code was sent and whether each channel can be used. destinationUnknown
 * defaults to true exactly when destination is null, but a caller may pass it explicitly.
 * ChannelAvailability.enabled copies available once, at construction.
 */
package unnamed

/** Where a requested code went: the channel and the masked destination, when the server knows it. */
data class OtpSendResult(
    @JvmField val channel: OtpChannel,
    @JvmField val destination: String?,
    @JvmField val destinationUnknown: Boolean = destination == null,
)

/**
 * OtpRequest names the same class, so both names share one type.
 */
typealias OtpRequest = OtpSendResult

/** Whether one OTP channel can be used for a purpose, and why not. */
data class ChannelAvailability(@JvmField val channel: OtpChannel, @JvmField val reason: String?, @JvmField val available: Boolean) {
    /** The login screen's name for available. */
    @JvmField val enabled: Boolean = available
}
