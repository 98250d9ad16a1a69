package unnamed

// Library copy (animation-core Animatable.runAnimation): kind 0 of OtpVerificationCoroutine,
// moved out of the app's file; not built.

// constructor
    /**
     * Kind 0 keeps the AnimatedValue in savedThird and the start time in timestamp.
     */
    constructor(
        animatable: AnimatedValue,
        initialValue: Any?,
        animation: TargetAnimation,
        startTime: Long,
        completion: Resumable?
    ) : super(1, completion) {
        kind = 0
        savedThird = animatable
        receiver = initialValue
        argument = animation
        timestamp = startTime
    }


// invoke
        return when (kind.toInt()) {
            0 -> {
                val continuation = completion as Resumable
                val animatable = savedThird as AnimatedValue
                val animation = argument as TargetAnimation
                val startTime = this.timestamp
                OtpVerificationCoroutine(animatable, this.receiver, animation, startTime, continuation).invokeSuspend(unit)
            }

// invokeSuspend
        when (kind.toInt()) {
            0 -> {
                val animation = argument as TargetAnimation
                val animatable = savedThird as AnimatedValue
                val started = this.started
                val boundFlag: BooleanFlag
                val state: AnimationStateData
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    boundFlag = savedSecond as BooleanFlag
                    state = savedFirst as AnimationStateData
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        animatable.endAnimation()
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        // Before the run, the velocity is replaced by receiver converted to a
                        // vector.
                        animatable.internalState.velocityVector =
                            animatable.typeConverter.convertToVector.invoke(receiver) as AnimVector
                        val target = animation.targetValue
                        animatable.targetState.setValue(target)
                        animatable.runningState.setValue(true)
                        val current = animatable.internalState
                        val value = current.valueState.getValue()
                        val velocity = VectorOps.copy(current.velocityVector)
                        val lastFrame = current.lastFrameTimeNanos
                        val running = current.running
                        state = AnimationStateData(current.converter, value, velocity, lastFrame, Long.MIN_VALUE, running)
                        boundFlag = BooleanFlag()
                        val startTime = this.timestamp
                        val frameBlock = AnimationStepLambda(animatable, state, boundFlag, 0)
                        savedFirst = state
                        savedSecond = boundFlag
                        this.started = true
                        if (AnimationRunner.animate(state, animation, startTime, frameBlock, this) === suspendedMarker) {
                            return suspendedMarker
                        }
                    } catch (e: CancellationException) {
                        animatable.endAnimation()
                        throw e
                    }
                }
                try {
                    // If boundFlag is true the reason is BoundReached, otherwise Finished.
                    // endAnimation runs before returning in both cases.
                    val reason = if (boundFlag.value) EndReason.BoundReached else EndReason.Finished
                    animatable.endAnimation()
                    return AnimationOutcome(state, reason)
                } catch (e: CancellationException) {
                    animatable.endAnimation()
                    throw e
                }
            }
