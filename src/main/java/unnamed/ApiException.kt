/*
 * Gives callers a thrown failure they can branch on by HTTP status, server error code or OTP
 * channel.
 */
package unnamed

/**
 * A failed API call: code is the HTTP status (0 for a transport failure), message the server's text or
 * an app string key, errorCode the server's machine code. An OTP that may or may not have gone out also
 * carries its channel, delivery status and masked destination.
 */
class ApiException @JvmOverloads constructor(
    @JvmField val code: Int,
    override val message: String,
    @JvmField val errorCode: String? = null,
    @JvmField val channel: OtpChannel? = null,
    @JvmField val reason: String? = null,
    @JvmField val destination: String? = null,
) : Exception(message) {
    val statusCode: Int get() = code
    /**
     * True exactly when channel is set.
     */
    val isChannelError: Boolean get() = channel != null
}
