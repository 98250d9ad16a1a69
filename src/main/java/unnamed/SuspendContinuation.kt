/*
 * Suspendable block with two variants chosen by constructor: variant 0 passes the block and a
 * stored payload to the owner's handler, and variant 1 collects the owner's events through an
 * EmissionCollector built from the block and the launching scope. invoke makes a fresh copy
 * through create and resumes it with Unit. started records that the work was launched, so a later
 * resume only rethrows any failure it is given.
 */
package unnamed

class SuspendContinuation : SuspendLambdaBase, (Any?, Any?) -> Any? {
    var started: Boolean = false
    /**
     * 0 from the payload constructor and 1 from the other; it picks the branch in create and
     * resume.
     */
    val variant: Byte
    val owner: ActionService
    val block: SuspendFunction
    /**
     * In variant 0 this is the handler's argument, and in variant 1 it is the receiving scope set
     * by create.
     */
    var payload: Any? = null

    constructor(owner: ActionService, block: SuspendFunction, payload: Any?, completion: ContinuationCallback?) : super(2, completion) {
        variant = 0
        this.owner = owner
        this.block = block
        this.payload = payload
    }

    constructor(owner: ActionService, block: SuspendFunction, completion: ContinuationCallback?) : super(2, completion) {
        variant = 1
        this.owner = owner
        this.block = block
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ScopeHolder?
        val completion = p2 as ContinuationCallback?
        return (create(completion, scope) as SuspendContinuation).resume(Unit)
    }

    override fun create(completion: ContinuationCallback?, receiver: Any?): ContinuationCallback {
        // The copy keeps the variant, so it runs the same branch of resume.
        return when (variant.toInt()) {
            0 -> SuspendContinuation(owner, block, payload, completion)
            else -> {
                // The second variant keeps the receiving scope as its payload
                val copy = SuspendContinuation(owner, block, completion)
                copy.payload = receiver
                copy
            }
        }
    }

    override fun resume(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = owner.handler
                    val argument = payload
                    // started is set before the call, so if the handler suspends, the next resume
                    // goes straight to the failure check.
                    this.started = true
                    // When the handler finishes without suspending, Unit is returned rather than
                    // the handler's result.
                    if (handler.invoke(block, argument, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = payload as ScopeHolder?
                    val holder = ObjectHolder()
                    val service = owner
                    val events = service.events
                    val collector = EmissionCollector(holder, scope, service, block, 0.toByte())
                    this.started = true
                    // Suspends while the event flow is being collected; a collection that
                    // completes at once yields Unit.
                    if (events.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
