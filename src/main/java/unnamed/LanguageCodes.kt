package unnamed

/** The app's languages; Marathi is the default. */
object LanguageCodes {
    @JvmField val supported = listOf("mr", "hi", "en")

    @JvmStatic
    fun toCode(value: String?): String = if (value in supported) value!! else "mr"
}
