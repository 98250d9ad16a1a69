package unnamed

/**
 * Takes the next value from [action] and hands it to the downstream sink,
 * finishing once [action] has no more values.
 */
class PollingSuspendLambda(
    val action: ActionScope,
    continuation: Continuation
) : ContinuationLambda(continuation), Function2 {
    var pending: Any? = null
    var label: Boolean = false
    var downstream: Any? = null

    override fun invokeSuspend(obj: Any?): Any? {
        val sink: ValueSink
        if (this.label) {
            val lastValue = this.pending
            sink = this.downstream as ValueSink
            ResultKt.throwOnFailure(obj)
            if (lastValue == null) {
                return Unit.INSTANCE
            }
        } else {
            ResultKt.throwOnFailure(obj)
            sink = this.downstream as ValueSink
        }
        // One value is taken per entry; the next is taken only once send is done, so values reach
        // the sink one at a time and in order.
        val next = this.action.next()
        if (next != null) {
            this.downstream = sink
            this.pending = next
            this.label = true
            // A send that finished at once takes the next value without waiting for a resume.
            if (sink.send(this, next) !== CoroutineSingletons.COROUTINE_SUSPENDED) return invokeSuspend(Unit.INSTANCE)
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        // A null from next ends the lambda without sending.
        return Unit.INSTANCE
    }

    override fun create(continuation: Continuation, obj: Any?): Continuation {
        val js = PollingSuspendLambda(this.action, continuation)
        // Keeps the sink passed to invoke for the first run and for every resume.
        js.downstream = obj
        return js
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val sink = obj as ValueSink
        return (create(obj2 as Continuation, sink) as PollingSuspendLambda).invokeSuspend(Unit.INSTANCE)
    }
}
