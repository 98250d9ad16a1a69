/*
 * Animates the holder's PointerSource to 0 with a spec from MathUtils.createSpec(1, 0.5f) and the
 * default progress curve; every kind value runs the same steps.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProgressAnimation(
    private val holder: DataHolder,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                // The cast throws ClassCastException if the holder does not contain a
                // PointerSource.
                val source = holder.value as PointerSource
                val target = 0.0f
                val spec = MathUtils.createSpec(1, 0.5f)
                AnimationUtils.animate(source, target, spec, ProgressCurve.DEFAULT)
            }
            else -> {
                val source = holder.value as PointerSource
                val target = 0.0f
                val spec = MathUtils.createSpec(1, 0.5f)
                AnimationUtils.animate(source, target, spec, ProgressCurve.DEFAULT)
            }
        }
    }
}
