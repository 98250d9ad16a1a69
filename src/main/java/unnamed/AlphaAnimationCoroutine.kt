/*
 * Drives an AnimatedValue toward a requested value from a resumable coroutine body. It either
 * snaps straight to the value or animates with a spec picked from an interaction. invoke makes a
 * fresh copy through create and runs invokeSuspend with Unit, and label records which suspending
 * call a resume is returning from. If the current targetState already equals the requested value,
 * the body finishes at once and the value is left alone.
 */
package unnamed

class AlphaAnimationCoroutine(
    @JvmField val animatable: AnimatedValue,
    @JvmField val targetAlpha: Float,
    @JvmField val animate: Boolean,
    @JvmField val elevation: ElevationModel,
    @JvmField val interaction: InteractionEvent?,
    completion: Resumable?
) : CoroutineLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Resume point: 0 before the first run, 1 after the snap in the non-animated path, and 2 after
     * either call in the animated path. Any other value fails with an illegal-state error.
     */
    @JvmField var label: Byte = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // create ignores the scope argument, so each invocation starts a new instance at label 0
        // that is bound to the given completion.
        return (create(completion as Resumable, scope) as AlphaAnimationCoroutine).invokeSuspend(UnitResult.INSTANCE)
    }

    override fun create(completion: Resumable, value: Any?): Resumable {
        val elevation = this.elevation
        val interaction = this.interaction
        return AlphaAnimationCoroutine(animatable, targetAlpha, animate, elevation, interaction, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val unit = UnitResult.INSTANCE
        var spec: AnimSpec? = null
        // Labels 1 and 2 mean the snap or animation has already finished, so all that is left is
        // to rethrow a failed result.
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() == 2) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            return unit
        }
        ResultChecks.throwOnFailure(result)
        val animatable = this.animatable
        val current = (animatable.targetState.getValue() as DpValue).value
        val target = this.targetAlpha
        // Equal values end the body here with Unit and leave the label at 0.
        if (!DpValue.sameValue(current, target)) {
            val animate = this.animate
            val suspendedMarker: Any = SuspendMarker.COROUTINE_SUSPENDED
            if (!animate) {
                val targetValue = DpValue(target)
                // The label is set before the call so that, if snapTo suspends, the resume lands
                // in the label-1 branch.
                this.label = 1
                if (animatable.snapTo(this, targetValue) !== suspendedMarker) {
                    return unit
                }
            } else {
                // interaction implied by the value currently shown
                val shown = (animatable.targetState.getValue() as DpValue).value
                val implied: Any?
                if (DpValue.sameValue(shown, 0.0f)) {
                    implied = PressEvent(0L)
                } else if (DpValue.sameValue(shown, 1.0f)) {
                    implied = FocusEvent()
                } else if (DpValue.sameValue(shown, 0.0f)) {
                    implied = HoverEvent()
                } else {
                    implied = null
                }
                // Set before either call below, since in this path both animateTo and snapTo
                // resume through label 2.
                this.label = 2
                val incoming = ElevationSpecs.incomingSpec
                val outgoing = ElevationSpecs.outgoingSpec
                val interaction = this.interaction
                // An explicit interaction overrides the implied one. Any of the four known event
                // types picks the outgoing spec, and any other type leaves spec null, so the value
                // snaps. For example, with no interaction a shown value of 1.0 implies a
                // FocusEvent and uses focusSpec, while a shown 0.5 implies nothing and snaps even
                // though animate is true.
                if (interaction != null) {
                    if (interaction is PressEvent || interaction is DragEvent || interaction is FocusEvent || interaction is HoverEvent) {
                        spec = outgoing
                    }
                } else if (implied != null) {
                    if (implied !is PressEvent && implied !is DragEvent) {
                        if (implied is FocusEvent) {
                            spec = ElevationSpecs.focusSpec
                        } else if (implied is HoverEvent) {
                            spec = incoming
                        }
                    } else {
                        spec = incoming
                    }
                }
                var outcome: Any?
                if (spec != null) {
                    outcome = AnimatedValue.animateTo(animatable, DpValue(target), spec, this)
                    if (outcome !== suspendedMarker) {
                        outcome = unit
                    }
                } else {
                    outcome = animatable.snapTo(this, DpValue(target))
                    if (outcome !== suspendedMarker) {
                        outcome = unit
                    }
                }
                if (outcome !== suspendedMarker) {
                    return unit
                }
            }
            // Reached only when snapTo or animateTo reported suspension; the caller then waits for
            // the resume.
            return suspendedMarker
        }
        return unit
    }
}
