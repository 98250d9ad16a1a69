/*
 * Implements ValueCollector as one class whose kind byte selects one of eight emit behaviours,
 * with field0 and field1 holding the state that behaviour casts them to. Each branch takes one
 * value, updates shared state such as a map, counter, flag or node, and may forward to a
 * downstream collector or launch work in a TaskScope. The kind must be paired with matching field
 * types, because a mismatch only shows up as a ClassCastException when emit runs.
 */
package unnamed

class EventHandlerSwitch private constructor(
    val kind: Byte,
    val field0: Any?,
    val field1: Any?,
) : ValueCollector {

    /**
     * Builds kind 0, with state as field0 and next as field1.
     */
    constructor(owner: SourceFlow, state: ValueHolder, next: ValueCollector) : this(0, state, next)

    /**
     * Takes field1 before field0, so its arguments are in the opposite order from the primary
     * constructor.
     */
    constructor(field1: Any?, field0: Any?, kind: Byte) : this(kind, field0, field1)

    constructor(field0: Any?, field1: Any?, kind: Byte, flag: Boolean) : this(kind, field0, field1)

    override suspend fun emit(value: Any?): Any? {
        // Any kind above 6 falls through to the press-counter branch.
        return when (kind.toInt()) {
            0 -> invokeResetCollector(value)
            1 -> invokeTypingGate(value)
            2 -> invokeActiveFlag(value)
            3 -> invokeDebounceResetApply(value)
            4 -> invokeRectUpdate(value)
            5 -> invokeDispatcherRoute(value)
            6 -> invokeIdentityMax(value)
            else -> invokeActiveCollector(value)
        }
    }

    private suspend fun invokeResetCollector(value: Any?): Any? {
        val state = field0 as ValueHolder
        val previous = state.value
        // Forwards the first value, while state still holds NO_VALUE, and after that only values
        // unequal to the last one forwarded, so the sequence 1, 1, 2 forwards 1 and then 2.
        if (previous === CertificateCleaner.NO_VALUE || previous != value) {
            state.value = value
            val next = field1 as ValueCollector
            next.emit(value)
        }
        return Unit
    }

    private suspend fun invokeTypingGate(value: Any?): Any? {
        val predicate = field1 as suspend (Any?) -> Any?
        val matches = predicate(value)
        // The Boolean cast fails if the predicate returns anything else. A match stores the value
        // and throws ContinuationCallback carrying this collector, which aborts the upstream emit.
        if (matches as Boolean) {
            val state = field0 as ValueHolder
            state.value = value
            throw ContinuationCallback(this)
        }
        return Unit
    }

    private suspend fun invokeActiveFlag(value: Any?): Any? {
        val item = value as InputEvent
        val ids = field0 as ArrayList<Any?>
        // A StopEvent removes its own start from the list. A stop whose start was never added
        // leaves the list unchanged.
        if (item is StartEvent) {
            ids.add(item)
        } else if (item is StopEvent) {
            ids.remove(item.start)
        }
        val isActive = field1 as ObservableValue
        // The flag is recomputed after every event, so it stays true while any start is still
        // unmatched.
        isActive.value = ids.isNotEmpty()
        return Unit
    }

    private suspend fun invokeDebounceResetApply(value: Any?): Any? {
        val merged = field0 as ShiftedEvents
        val map = merged.pressMap
        val source = value as InputEvent
        // A press is shifted by merged.offset, and the shifted copy is remembered so that its
        // later release or cancel is rewritten to point at it. A release or cancel whose press was
        // never mapped is forwarded unchanged.
        val next = when (source) {
            is PressEvent -> {
                val nextKey = PackedPoint.add(source.position, merged.offset)
                val wrapped = PressEvent(nextKey)
                map[source] = wrapped
                wrapped
            }
            is ReleaseEvent -> {
                val stored = map.remove(source.press) as PressEvent?
                if (stored != null) ReleaseEvent(stored) else source
            }
            is CancelEvent -> {
                val stored = map.remove(source.press) as PressEvent?
                if (stored != null) CancelEvent(stored) else source
            }
            else -> source
        }
        val emit = field1 as ValueCollector
        emit.emit(next)
        return Unit
    }

    private suspend fun invokeRectUpdate(value: Any?): Any? {
        val snapshot = field0 as EffectNode
        when (val event = value as InputEvent) {
            is PressEvent -> {
                // The factory is resolved from host on the first press and cached on the node.
                val session = snapshot.effectFactory ?: EffectFactories.forHost(snapshot.host).also {
                    snapshot.effectFactory = it
                }
                val next = session.create(snapshot)
                // Tint and pressed level are read when the press arrives and passed to start.
                next.start(
                    event,
                    snapshot.clip,
                    snapshot.areaSize,
                    snapshot.spread,
                    (snapshot.tint.value as Tint).packed,
                    (snapshot.levels.value as EffectLevels).pressedLevel,
                    snapshot.onChange
                )
                snapshot.activeEffect.value = next
            }
            is CancelEvent, is ReleaseEvent -> {
                (snapshot.activeEffect.value as Effect?)?.finish()
            }
            else -> {
                // All other event types go to the fallback handler, together with the TaskScope in
                // field1.
                snapshot.fallback.handle(event, field1 as TaskScope)
            }
        }
        return Unit
    }

    private suspend fun invokeDispatcherRoute(value: Any?): Any? {
        val source = value as InputEvent
        val dispatcher = field0 as EventRouterNode
        // Direct events are handled at once only while the node is attached; otherwise they queue
        // in pendingEvents.
        if (source is DirectEvent) {
            if (dispatcher.attached) {
                dispatcher.handleDirect(source)
            } else {
                dispatcher.pendingEvents.add(source)
            }
        } else {
            // The tracker is created on the first non-direct event, and a redraw is requested
            // before it is stored.
            val session = dispatcher.tracker ?: StateTracker(dispatcher.levelSource, dispatcher.clip).also {
                Nodes.redraw(dispatcher)
                dispatcher.tracker = it
            }
            session.handle(source, field1 as TaskScope)
        }
        return Unit
    }

    private suspend fun invokeIdentityMax(value: Any?): Any? {
        val incoming = value as PackedPoint
        val target = field0 as AnimatedPoint
        val oldLength = (target.current() as PackedPoint).packed
        val newLength = incoming.packed
        // Both points specified and their y components differ
        if ((oldLength and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L &&
            (newLength and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L &&
            Float.fromBits((oldLength and 0xffffffffL).toInt()) != Float.fromBits((newLength and 0xffffffffL).toInt())
        ) {
            // When any of the checks fails, the target jumps to the incoming point without
            // animating. Otherwise emit returns right after launching an animation toward
            // newLength in the scope held in field1.
            val scope = field1 as TaskScope
            Launcher.launch(scope, null, PointAnimation(target, newLength, null, 3), 3)
            return Unit
        }
        target.jumpTo(incoming)
        return Unit
    }

    private suspend fun invokeActiveCollector(value: Any?): Any? {
        val event = value as InputEvent
        val generation = field0 as Counter
        if (event is PressEvent) {
            // The counter is presses minus releases and cancels, so overlapping presses keep the
            // node active until all of them end. For example, press, press, release leaves a count
            // of 1 and active true.
            generation.count++
        } else if (event is CancelEvent || event is ReleaseEvent) {
            generation.count--
        }
        val active = generation.count > 0
        val hasMore = field1 as ActiveNode
        // A refresh is requested only when the active state flips, not on every event.
        if (hasMore.active != active) {
            hasMore.active = active
            Nodes.refresh(hasMore)
        }
        return Unit
    }
}
