/*
 * Runs a fling along the handler's one scroll axis. It takes that axis's component of the packed
 * value, converts it, runs FlingTask and writes the converted result back into the anchor.
 */
package unnamed

import kotlinx.coroutines.withContext

class OffsetAnimation(private val animatable: ScrollHandler, private val anchor: OffsetRef, private val position: Long) : suspend (NestedScope) -> Unit {
    override suspend operator fun invoke(scope: NestedScope) {
        val directedScope = DirectedScope(animatable, scope)
        val config = animatable.config
        val startOffset = anchor.value
        val horizontal = animatable.orientation == ScrollAxis.Horizontal
        val startValue = animatable.convert(if (horizontal) PackedVector.getX(position) else PackedVector.getY(position))
        // withContext moves onto config.context and suspends until FlingTask returns its result.
        val result = withContext(config.context, FlingTask(startValue, config, directedScope))
        val adjusted = animatable.convert(result)
        // The component off the axis is set to 0.0f.
        anchor.value = if (animatable.orientation == ScrollAxis.Horizontal) PackedVector.copy(adjusted, 0.0f, 2, startOffset) else PackedVector.copy(0.0f, adjusted, 1, startOffset)
    }
}
