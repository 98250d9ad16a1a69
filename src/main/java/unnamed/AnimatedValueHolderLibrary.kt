/*
 * A decay animation whose resting value, length and end velocity are all fixed in the constructor
 * from the start value and start velocity. converter turns values into ComponentVectors and back,
 * and every calculation runs per component. valueAt and velocityVectorAt evaluate the fling until
 * isFinishedAt reports the end. After that they return the stored target in source and the stored
 * end velocity in stateView. The DecayVectorizer kept in engine holds the target, velocity and
 * value vectors, each created on first use and reused after that.
 */
package unnamed

// Library copy (animation-core DecayAnimationImpl): AnimatedValueHolder's decay members; not built.

class AnimatedValueHolder : Base {
    /**
     * Computes the whole decay up front: the resting target, the duration and the end velocity,
     * all from initialValue and initialVelocity.
     */
    constructor(decay: DecaySpecHolder, converter: VectorConverter, initialValue: Any?, initialVelocity: ComponentVector) {
        val vectorizer = DecayVectorizer(decay.spec, 7.toByte())
        // valueAt and velocityVectorAt later read the vectorizer's cached vectors through engine.
        this.engine = vectorizer
        this.converter = converter
        this.initialValue = initialValue
        val startVector = converter.toVector.invoke(initialValue) as ComponentVector
        this.initialVector = startVector
        this.stateFlow = CommonUtils.copy(initialVelocity)
        val fromVector = converter.fromVector
        // The target vector is made from the start vector's shape only when the vectorizer has
        // none; an existing one is reused and overwritten.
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
            // Read at the top of each pass so that after the break, targetVector holds the filled
            // vector used below.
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
            // friction times coefficient scales the travel; both values come from the same
            // FlingPhysics.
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
        // source keeps the target in value form; valueAt and targetValue return it once the
        // animation has finished.
        this.source = fromVector.invoke(targetVector)
        val spec = this.engine as DecayVectorizer
        val start = this.initialVector as ComponentVector
        var velocityVector = spec.velocityVector as ComponentVector?
        if (velocityVector == null) {
            velocityVector = start.newVector()
            spec.velocityVector = velocityVector
        }
        // The velocity vector is made from the start vector, so its size sets how many components
        // are measured.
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
        // The computed length is stored in startTime, which durationNanos returns.
        this.startTime = duration
        // The velocity at the moment the animation ends is taken once here and stored in
        // stateView.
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

    override fun isInfinite(): Boolean {
        return false
    }

    /**
     * Before the end, each component follows the spline curve from its start value. From the end
     * on, the precomputed target in source is returned.
     */
    override fun valueAt(playTimeNanos: Long): Any? {
        // Until the end, each call recomputes the position from the play time alone; nothing
        // carries over between calls.
        if (!isFinishedAt(playTimeNanos)) {
            val fromVector = (this.converter as VectorConverter).fromVector
            val spec = this.engine as DecayVectorizer
            val start = this.initialVector as ComponentVector
            val velocity = this.stateFlow as ComponentVector
            // Computed positions go into the vectorizer's shared value vector before being
            // converted back to a value.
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
                // Each component gets its own fling from its own start velocity, so components can
                // reach their rest at different times.
                val fling = (holder.physics as FlingPhysics).flingInfo(startVelocity)
                val flingDuration = fling.duration
                val fraction = if (flingDuration > 0L) playTimeMillis.toFloat() / flingDuration else 1.0f
                val distance = fling.distance
                // The spline coefficient gives the part of the full distance travelled so far.
                // With a distance of 300, a coefficient of 0.5, a start of 10 and a negative
                // velocity, the component sits at -140.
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
            // Before the end, the velocity comes from the vectorizer at that play time, working
            // from the start velocity stored in stateFlow.
            return (engine as DecayVectorizer).velocityAt(playTimeNanos, initialVector as ComponentVector, stateFlow as ComponentVector)
        }
        // Past the end this returns the velocity clamped to zero in the constructor.
        return stateView as ComponentVector
    }
}
