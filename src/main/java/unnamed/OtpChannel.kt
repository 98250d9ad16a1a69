/*
 * Lists the code delivery channels, each with a title key and a wire name.
 */
package unnamed

/** The ways a one-time code can be delivered, in the order the picker shows them. */
enum class OtpChannel(@JvmField val titleKey: String, @JvmField val wireName: String) {
    Email("otp_channel_email", "email"),
    WhatsApp("otp_channel_whatsapp", "whatsapp"),
    Sms("otp_channel_sms", "sms");

    companion object {
        @JvmStatic
        fun fromWire(value: String?): OtpChannel? = entries.firstOrNull { it.wireName.equals(value, ignoreCase = true) || it.name == value }
    }
}
