package unnamed

/**
 * The same fields serve different roles depending on the constructor. For the decay constructor
 * they hold the animation inputs and the precomputed results. For the state constructors they hold
 * collaborators and state cells, and startTime works as a request version counter.
 */
class AnimatedValueHolder : Base {
    val engine: Any?
    val converter: Any?
    val initialValue: Any?
    val initialVector: Any?
    val stateFlow: Any?
    val stateView: Any?
    var source: Any? = null
    var startTime: Long = 0L

    /**
     * Computes the whole decay up front: the resting target, the duration and the end velocity,
     * all from initialValue and initialVelocity.
     */
    constructor(decay: DecaySpecHolder, converter: VectorConverter, initialValue: Any?, initialVelocity: ComponentVector) {
        val vectorizer = DecayVectorizer(decay.spec, 7.toByte())
        this.engine = vectorizer
        this.converter = converter
        this.initialValue = initialValue
        val startVector = converter.toVector.invoke(initialValue) as ComponentVector
        this.initialVector = startVector
        this.stateFlow = CommonUtils.copy(initialVelocity)
        val fromVector = converter.fromVector
        var target = (this.engine as DecayVectorizer).targetVector as ComponentVector?
        if (target == null) {
            target = startVector.newVector()
            (this.engine as DecayVectorizer).targetVector = target
        }
        val size = target.size()
        var index = 0
        var targetVector: ComponentVector?
        // Resting position of every component once the fling has decayed
        while (true) {
            targetVector = vectorizer.targetVector as ComponentVector?
            if (index >= size) {
                break
            }
            if (targetVector == null) {
                RuntimeChecks.throwUninitialized("targetVector")
                throw NullPointerException()
            }
            val holder = vectorizer.floatDecay as DecayHolder
            val start = startVector.get(index)
            val velocity = initialVelocity.get(index)
            val physics = holder.physics as FlingPhysics
            val deceleration = physics.deceleration(velocity)
            val rate = DecayConstants.DECELERATION_RATE
            val scale = physics.friction * physics.coefficient
            // Per-component travel is exp(rate / (rate - 1) * deceleration) * friction *
            // coefficient, converted to Float.
            val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * scale).toFloat()
            // signum(velocity) sets the direction. A zero velocity gives signum 0, so that
            // component rests at its start value.
            targetVector.set(Math.signum(velocity) * distance + start, index)
            index++
        }
        if (targetVector == null) {
            RuntimeChecks.throwUninitialized("targetVector")
            throw NullPointerException()
        }
        this.source = fromVector.invoke(targetVector)
        val spec = this.engine as DecayVectorizer
        val start = this.initialVector as ComponentVector
        var velocityVector = spec.velocityVector as ComponentVector?
        if (velocityVector == null) {
            velocityVector = start.newVector()
            spec.velocityVector = velocityVector
        }
        val count = velocityVector.size()
        var duration = 0L
        // The longest component fling decides the duration, in nanoseconds
        for (i in 0 until count) {
            val holder = spec.floatDecay as DecayHolder
            val velocity = initialVelocity.get(i)
            // Duration in milliseconds is exp(deceleration / (rate - 1)) * 1000, truncated to Long
            // and then scaled to nanoseconds. For example, exp(...) = 0.25 gives 250 ms, which is
            // 250000000 ns. The largest value over all components wins.
            duration = Math.max(duration, (Math.exp((holder.physics as FlingPhysics).deceleration(velocity) / (DecayConstants.DECELERATION_RATE - 1.0)) * 1000.0).toLong() * 1000000L)
        }
        this.startTime = duration
        this.stateView = CommonUtils.copy((this.engine as DecayVectorizer).velocityAt(duration, this.initialVector as ComponentVector, initialVelocity))
        val components = (this.stateView as ComponentVector).size()
        for (i in 0 until components) {
            val endVelocity = this.stateView as ComponentVector
            val component = endVelocity.get(i)
            // Each end-velocity component is clamped into [-0, 0], so once finished the reported
            // velocity is always zero.
            endVelocity.set(RangeUtils.coerceIn(component, -0.0f, 0.0f), i)
        }
    }

    /**
     * State-holder setup. No value is requested yet, and the screen starts from ScreenState(null,
     * 63).
     */
    constructor(scope: TaskScope, repository: Repository, preferences: Preferences, authHandler: AuthHandler, marker: Boolean) {
        this.engine = scope
        this.converter = repository
        this.initialValue = preferences
        this.initialVector = authHandler
        stateFlow = StateFactory.mutableState(ScreenState(null, 63))
        stateView = ReadOnlyState(stateFlow as StateCell)
    }

    constructor(scope: TaskScope, repository: Repository, preferences: Preferences, authHandler: AuthHandler) {
        this.engine = scope
        this.converter = repository
        this.initialValue = preferences
        this.initialVector = authHandler
        stateFlow = StateFactory.mutableState(FormState(null, null, 63))
        stateView = ReadOnlyState(stateFlow as StateCell)
    }

    /**
     * Here source holds the auth handler, and the state cell starts as null.
     */
    constructor(scope: TaskScope, remote: RemoteSource, time: TimeSource, store: LocalStore, authHandler: AuthHandler) {
        this.engine = scope
        this.converter = remote
        this.initialValue = time
        this.initialVector = store
        this.source = authHandler
        stateFlow = StateFactory.mutableState(null)
        stateView = ReadOnlyState(stateFlow as StateCell)
    }

    override fun isInfinite(): Boolean {
        return false
    }

    /**
     * Before the end, each component follows the spline curve from its start value. From the end
     * on, the precomputed target in source is returned.
     */
    override fun valueAt(playTimeNanos: Long): Any? {
        if (!isFinishedAt(playTimeNanos)) {
            val fromVector = (this.converter as VectorConverter).fromVector
            val spec = this.engine as DecayVectorizer
            val start = this.initialVector as ComponentVector
            val velocity = this.stateFlow as ComponentVector
            var valueVector = spec.valueVector as ComponentVector?
            if (valueVector == null) {
                valueVector = start.newVector()
                spec.valueVector = valueVector
            }
            val size = valueVector.size()
            var index = 0
            var current: ComponentVector?
            while (true) {
                current = spec.valueVector as ComponentVector?
                if (index >= size) {
                    break
                }
                if (current == null) {
                    RuntimeChecks.throwUninitialized("valueVector")
                    throw NullPointerException()
                }
                val holder = spec.floatDecay as DecayHolder
                val startValue = start.get(index)
                val startVelocity = velocity.get(index)
                // Fling durations are in milliseconds, so the play time is converted first. For
                // example, 100 ms into a 400 ms fling gives a fraction of 0.25. A zero duration
                // jumps straight to fraction 1.
                val playTimeMillis = playTimeNanos / 1000000L
                val fling = (holder.physics as FlingPhysics).flingInfo(startVelocity)
                val flingDuration = fling.duration
                val fraction = if (flingDuration > 0L) playTimeMillis.toFloat() / flingDuration else 1.0f
                val distance = fling.distance
                current.set(Math.signum(fling.initialVelocity) * distance * SplineCurve.at(fraction).distanceCoefficient + startValue, index)
                index++
            }
            if (current == null) {
                RuntimeChecks.throwUninitialized("valueVector")
                throw NullPointerException()
            }
            return fromVector.invoke(current)
        }
        return this.source
    }

    override fun durationNanos(): Long {
        return startTime
    }

    override fun typeConverter(): VectorConverter {
        return converter as VectorConverter
    }

    override fun targetValue(): Any? {
        return source
    }

    override fun velocityVectorAt(playTimeNanos: Long): ComponentVector {
        if (!isFinishedAt(playTimeNanos)) {
            return (engine as DecayVectorizer).velocityAt(playTimeNanos, initialVector as ComponentVector, stateFlow as ComponentVector)
        }
        // Past the end this returns the velocity clamped to zero in the constructor.
        return stateView as ComponentVector
    }

    /**
     * Incrementing startTime makes any running request stale, so its later failure report is
     * ignored by onRequestFailed.
     */
    fun cancelPending() {
        startTime += 1L
        val task: CancellableTask? = source as StandaloneTask?
        task?.cancel(null)
        val state = stateFlow as StateCell
        state.updateState(null, FormState.copy(state.value as FormState?, null, null, false, null, 39))
    }

    fun cancelAndReset() {
        startTime += 1L
        val task: CancellableTask? = source as StandaloneTask?
        task?.cancel(null)
        (stateFlow as StateCell).updateState(null, ScreenState(null, 63))
    }

    /**
     * version must equal the value of startTime that was captured when the request started.
     */
    fun onRequestFailed(version: Long, error: Exception?, fallbackError: String?) {
        // Ignore failures of requests that have been superseded
        if (version != startTime) {
            return
        }
        val isApiError = error is ApiException
        // A 401 resets the screen and hands over to the auth handler. No error text is set.
        if (isApiError && (error as ApiException).code == 401) {
            cancelAndReset()
            (initialVector as AuthHandler).onUnauthorized()
            return
        }
        val state = stateFlow as StateCell
        // A 409 maps to "campaign_conflict". Every other failure uses fallbackError, which may be
        // null.
        state.updateState(
            null,
            ScreenState.copy(
                state.value as ScreenState?,
                false,
                false,
                if (isApiError && (error as ApiException).code == 409) "campaign_conflict" else fallbackError,
                35
            )
        )
    }

    /**
     * Suspendable request. Label 0 is the first entry and starts the request. Label 1 is the
     * resume after the awaited result is ready.
     */
    fun requestUpdate(request: UpdateRequest, force: Boolean, continuation: ContinuationFrame?): Any? {
        val state = stateFlow as StateCell
        val frame: RequestFrame
        // The high bit of label marks a frame that is being re-entered. It is cleared before the
        // label is read.
        if (continuation is RequestFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = RequestFrame(this, continuation)
        }
        var result: Any? = frame.result
        val label = frame.label
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            // Precondition: no request may be in progress, which means the state cell must still
            // be null.
            if (state.value != null) {
                Errors.illegalState("Check failed.")
                return null
            }
            // The request is tagged with a fresh version. Any later cancel call increments
            // startTime again, which turns this request's outcome stale.
            startTime += 1L
            val requestVersion = startTime
            state.updateState(null, request.pendingState)
            val deferred = Launchers.async(engine as TaskScope, RequestBlock(requestVersion, this, request, force, null))
            frame.label = 1
            // Await the request: take the result at once if it is done, else suspend until completion
            while (true) {
                val current = deferred.state()
                if (current !is PendingState) {
                    if (current is FailedState) {
                        throw current.cause
                    }
                    result = StateUtils.unbox(current)
                    break
                }
                // A negative return means the state changed under us, so the state is read again.
                if (deferred.tryStart(current) < 0) {
                    continue
                }
                val awaiter = SuspendedAwaiter(ContinuationUtils.intercepted(frame), deferred)
                awaiter.initCancellability()
                // The awaiter is resumed when the deferred completes. If the awaiter is cancelled,
                // the completion handle is released.
                val handle = CommonUtils.invokeOnCompletion(deferred, true, ResumeOnCompletion(awaiter))
                awaiter.onCancellation(HandleAdapter(handle, 1.toByte()))
                result = awaiter.getResult()
                break
            }
            if (result === CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED
            }
        } else {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        }
        // The value comes unwrapped from the ResultBox, and a failure stored inside it is
        // rethrown.
        val value = (result as ResultBox).value
        ResultChecks.throwOnFailure(value)
        return value
    }
}
