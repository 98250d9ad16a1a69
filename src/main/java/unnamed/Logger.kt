package unnamed

/** Throw helpers that the decompiled code calls where Kotlin's error(), require() and check() stood. */
object Logger {
    @JvmStatic fun apiError(code: Int, message: String): Nothing = throw ApiException(code, message)
    @JvmStatic fun error(code: Int, message: String): Nothing = throw ApiException(code, message)
    @JvmStatic fun invalidArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

object ApiError {
    @JvmStatic fun error(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun fail(code: Int, message: String): Nothing = throw ApiException(code, message)

    /** A failed require (StateUpdateTask kind 4). */
    @JvmStatic fun log(message: String): Nothing = throw IllegalArgumentException(message)
}

object Errors {
    @JvmStatic fun apiError(code: Int, message: String): Nothing = throw ApiException(code, message)
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

object Diagnostics {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}
