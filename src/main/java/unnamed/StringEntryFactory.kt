package unnamed

/** Builds the string table's entries and the default OTP channel lists. */
object StringEntryFactory {
    @JvmStatic
    fun create(key: String, resId: Int): Pair<String, Int> = key to resId

    /**
     * The channels shown before the server has said which are configured: Email for sign-up, sign-in
     * and reset; WhatsApp and SMS stay "not configured" until discovered. Mobile verification has no
     * Email.
     */
    @JvmStatic
    fun defaultChannels(purpose: String, discoveryFailed: Boolean): OtpCapabilities {
        val options = ArrayList<ChannelAvailability>()
        if (purpose != "onboarding_mobile_verification") {
            options.add(ChannelAvailability(OtpChannel.Email, null, true))
        }
        options.add(ChannelAvailability(OtpChannel.WhatsApp, "CHANNEL_NOT_CONFIGURED", false))
        options.add(ChannelAvailability(OtpChannel.Sms, "CHANNEL_NOT_CONFIGURED", false))
        return OtpCapabilities(purpose, options, discoveryFailed)
    }

    @JvmStatic
    fun createFallback(purpose: String, discoveryFailed: Boolean): OtpCapabilities = defaultChannels(purpose, discoveryFailed)
}

object EntryMapBuilder {
    @JvmStatic
    fun build(vararg entries: Pair<String, Int>): Map<String, Int> = mapOf(*entries)

    @JvmStatic
    fun resolveString(key: String, composer: androidx.compose.runtime.Composer) = CommonUi.localized(key, composer)

    @JvmStatic
    fun localizedString(key: String, composer: androidx.compose.runtime.Composer) = CommonUi.localized(key, composer)
}
