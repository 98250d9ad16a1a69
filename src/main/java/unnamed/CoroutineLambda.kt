/*
 * A suspend lambda is driven as its own continuation. Each resume feeds the result into
 * invokeSuspend. A suspension marker means that another resumeWith call will come later. Any other
 * return value, or any thrown exception, is passed once to completion as the final Result.
 */
package unnamed

/**
 * The base of the decompiled suspend lambdas (the runtime's own base is internal): a continuation
 * that runs invokeSuspend again with each result, and hands its outcome to completion once it no
 * longer suspends. arity counts the continuation among the arguments. invokeSuspend gets a value, or
 * a failure that ResultChecks.throwOnFailure rethrows.
 */
abstract class CoroutineLambda(@JvmField val arity: Int, @JvmField val completion: Continuation?) : Continuation {
    /**
     * The context is borrowed from completion, so a lambda built with a null completion throws
     * when its context is read.
     */
    override val context get() = completion!!.context

    /**
     * Subclasses run their body from the current state. They return
     * SuspendMarker.COROUTINE_SUSPENDED to pause, or otherwise the final value.
     */
    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: Continuation, value: Any?): Continuation =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            // A failed Result is rewrapped through ResultChecks.failure before it reaches
            // invokeSuspend. A successful one is passed as its plain value.
            val value = invokeSuspend(result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull())
            // On suspension nothing is forwarded, because completion must hear only the final
            // outcome.
            if (value === SuspendMarker.COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Exceptions thrown by invokeSuspend reach completion as Result.failure instead of
        // escaping resumeWith.
        completion!!.resumeWith(outcome)
    }
}
