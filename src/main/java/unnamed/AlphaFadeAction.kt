/*
 * Wraps one of two suspend actions behind a kind tag set by the public constructor: kind 0
 * animates a FadeAnimator and then runs a callback, and kind 1 turns a pending ReadyInput into an
 * event. The untyped fields hold different objects for each kind, and invoke casts them back.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AlphaFadeAction private constructor(
    private val kind: Byte,
    private val enabled: Boolean,
    private val source: Any?,
    private val scope: Any?,
    private val callback: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(source: FadeAnimator, enabled: Boolean, spec: FadeSpec, callback: () -> Unit) : this(0, enabled, source, spec, callback)

    constructor(state: MutableValue<ReadyInput?>, enabled: Boolean, sink: InputEventSink?) : this(1, enabled, null, state, sink)

    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        when (kind.toInt()) {
            // The target alpha is 1.0 when enabled and 0.0 otherwise, and the callback runs only
            // after animateTo returns.
            0 -> {
                (source as FadeAnimator).animateTo(
                    if (enabled) 1.0f else 0.0f,
                    scope as FadeSpec
                )
                (callback as () -> Unit).invoke()
            }
            else -> {
                val state = scope as MutableValue<ReadyInput?>
                // An empty slot returns early, so no event is built and the slot is not written.
                val value = state.value ?: return
                val sink = callback as InputEventSink?
                val event = if (enabled) EnabledInput(value) else DisabledInput(value)
                if (sink != null) {
                    sink.send(event)
                }
                // The slot is cleared even when the sink is null, so each pending input is used
                // once.
                state.value = null
            }
        }
    }
}
