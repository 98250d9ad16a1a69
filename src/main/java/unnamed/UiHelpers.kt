package unnamed

/** Helpers that the decompiled Java calls under this name. */
object UiHelpers {
    @JvmStatic
    fun listOf(vararg items: Any?): List<Any?> = items.toList()
}
