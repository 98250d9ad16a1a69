/*
 * Collects or observes a FlowState, depending on type. With type 0, invokeSuspend passes the
 * FlowState held in delegate and the FlowPhase held in flowProducer to ComposeHelpers.collect and
 * returns whatever that call returns. With any other type, it repeatedly awaits
 * flowState.first(FlowPhase.Initial) and hands the negated NodeStates.test result to the Emitter,
 * looping until a call suspends. create copies flowProducer into a fresh instance and stores the
 * FlowState there; invoke then starts that copy with Unit, and the label flag marks resumption.
 */
package unnamed

/**
 * Suspend lambda over a [FlowState]; [type] 0 collects it for a [FlowPhase],
 * any other type keeps forwarding its node states to an [Emitter].
 */
class FlowCollectSuspendLambda(
    val flowProducer: Any?,
    continuation: Continuation,
    val type: Byte
) : ContinuationLambda(continuation), Function2 {
    /**
     * Set to true just before the suspending call, so that on resume invokeSuspend takes the
     * branch that only rethrows a failure and uses the delivered value.
     */
    var label: Boolean = false
    /**
     * Holds the FlowState given to create, and keeps it across suspension so the non-zero branch
     * can call first again after each resume.
     */
    var delegate: Any? = null

    override fun create(continuation: Continuation, obj: Any?): Continuation {
        // Any type other than 0 is rebuilt as type 1, so the copy always takes the Emitter branch.
        when (this.type.toInt()) {
            0 -> {
                val flowCollectSuspendLambda = FlowCollectSuspendLambda(this.flowProducer as FlowPhase, continuation, 0)
                flowCollectSuspendLambda.delegate = obj
                return flowCollectSuspendLambda
            }
            else -> {
                val flowCollectSuspendLambda2 = FlowCollectSuspendLambda(this.flowProducer as Emitter, continuation, 1)
                flowCollectSuspendLambda2.delegate = obj
                return flowCollectSuspendLambda2
            }
        }
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val flowState = obj as FlowState
        val continuation = obj2 as Continuation
        when (this.type.toInt()) {
            // Type 0 returns the collect result, which may be COROUTINE_SUSPENDED.
            0 -> return (create(continuation, flowState) as FlowCollectSuspendLambda).invokeSuspend(Unit.INSTANCE)
            else -> {
                (create(continuation, flowState) as FlowCollectSuspendLambda).invokeSuspend(Unit.INSTANCE)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        var objFirst = obj
        when (this.type.toInt()) {
            0 -> {
                if (this.label) {
                    // On resume, obj already carries the collect outcome, so it is returned
                    // unchanged after the failure check.
                    ResultKt.throwOnFailure(objFirst)
                } else {
                    ResultKt.throwOnFailure(objFirst)
                    val flowState = this.delegate as FlowState
                    val phase = this.flowProducer as FlowPhase
                    this.label = true
                    objFirst = ComposeHelpers.collect(flowState, phase, this)
                }
                return objFirst
            }
            else -> {
                val flowState3: FlowState
                if (this.label) {
                    flowState3 = this.delegate as FlowState
                    ResultKt.throwOnFailure(objFirst)
                } else {
                    ResultKt.throwOnFailure(objFirst)
                    flowState3 = this.delegate as FlowState
                    this.delegate = flowState3
                    this.label = true
                    // A value that arrives at once falls through to the loop; a suspension is
                    // returned, and on resume obj holds the NodeState.
                    objFirst = flowState3.first(FlowPhase.Initial, this)
                    if (objFirst === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                // Forward each state until the flow suspends
                do {
                    val nodeState = objFirst as NodeState
                    (this.flowProducer as Emitter).emit(!NodeStates.test(nodeState))
                    this.delegate = flowState3
                    this.label = true
                    objFirst = flowState3.first(FlowPhase.Initial, this)
                } while (objFirst !== coroutineSingletons)
                return coroutineSingletons
            }
        }
    }
}
