/*
 * Seven suspendable tasks share one class, chosen by variant 0 to 6; target holds that variant's
 * object, and create casts it back to the matching type when it makes a fresh copy. In variant 0
 * flag is an input from the constructor, and in the others it records that the single suspending
 * call has started, so a later resume only rethrows a failure it is given. Variants 1 and 5
 * collect a watcher's stream, 2 awaits a channel, 3 and 4 run a scoped block, and 6 calls refresh.
 */
package unnamed

class TaskCoroutine : SuspendLambdaBase, (Any?, Any?) -> Any? {
    val variant: Byte
    /**
     * Variant 0 reads it as the option for updateState, and the other variants use it as the
     * started marker.
     */
    var flag: Boolean = false
    val target: Any?

    constructor(model: AppViewModel?, completion: ContinuationCallback?, flag: Boolean) : super(2, completion) {
        variant = 0
        this.flag = flag
        target = model
    }

    constructor(target: Any?, completion: ContinuationCallback?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.target = target
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ScopeHolder?
        val completion = p2 as ContinuationCallback?
        return when (variant.toInt()) {
            // For variant 0, invoke discards the resume result and returns Unit, whereas the other
            // variants pass on the result, which may be the suspension marker.
            0 -> {
                (create(completion, scope) as TaskCoroutine).resume(Unit)
                Unit
            }
            else -> (create(completion, scope) as TaskCoroutine).resume(Unit)
        }
    }

    override fun create(completion: ContinuationCallback?, receiver: Any?): ContinuationCallback {
        val target = this.target
        return when (variant.toInt()) {
            // Only variant 0 copies flag; every other copy starts with flag false, so it runs its
            // suspending call.
            0 -> TaskCoroutine(target as AppViewModel?, completion, flag)
            1 -> TaskCoroutine(target as StreamWatcher?, completion, 1.toByte())
            2 -> TaskCoroutine(target as ClosableChannel?, completion, 2.toByte())
            3 -> TaskCoroutine(target as StoreOwner?, completion, 3.toByte())
            4 -> TaskCoroutine(target as SessionController?, completion, 4.toByte())
            5 -> TaskCoroutine(target as StateWatcher?, completion, 5.toByte())
            else -> TaskCoroutine(target as Refresher?, completion, 6.toByte())
        }
    }

    override fun resume(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val target = this.target
        when (variant.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Variant 0 never suspends: it calls updateState(false) only when flag is true.
                if (flag) {
                    (target as AppViewModel).updateState(false)
                }
                return outcome
            }
            1 -> {
                val watcher = target as StreamWatcher
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Fresh holders for each collection give the collector its own working values.
                    val first = ValueHolder()
                    val second = ValueHolder()
                    val third = ValueHolder()
                    val flow = watcher.stream.flow()
                    val collector = EmissionCollector(first, second, third, watcher, 2.toByte())
                    // flag is set before collecting, so a resume after suspension only checks the
                    // result.
                    flag = true
                    if (flow.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val channel = target as ClosableChannel?
                    flag = true
                    // Suspends on the channel through RuntimeChecks.await; a call that finishes at
                    // once returns Unit.
                    if (RuntimeChecks.await(channel, null, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                // This variant hands back the scoped block's own result
                var value = result
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val store = (target as StoreOwner).store as ScopedStore?
                    flag = true
                    // Unlike the other variants, the scoped result itself is returned, whether it
                    // is a value or the suspension marker.
                    value = Scopes.run(StoreBlock(store, null, 12.toByte()), this)
                }
                return value
            }
            4 -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = target as SessionController
                    flag = true
                    // The scoped block's value is discarded; only a suspension is passed on.
                    val scoped = Scopes.run(SessionBlock(controller, null, 2.toByte()), this)
                    if (scoped === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            5 -> {
                val watcher = target as StateWatcher
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val holder = ValueHolder()
                    val flow = watcher.stream.flow()
                    // StateCollector gets its own new holder for this collection of the watcher's
                    // stream.
                    val collector = StateCollector(holder, watcher, 7.toByte(), false)
                    flag = true
                    if (flow.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val started = flag
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val refresher = target as Refresher
                    flag = true
                    // refresh may suspend; otherwise the task completes with Unit.
                    if (refresher.refresh(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
