/*
 * Float animation spec defined by duration, value and velocity at a play time in nanoseconds.
 * toAnimationState wraps it in an AnimationResult and ignores the callback pair.
 */
package unnamed;

public interface FloatInterpolator extends VectorSpec
{
    long durationNanos(final float start, final float target, final float velocity);
    
    float valueAtNanos(final long playTime, final float start, final float target, final float velocity);
    
    float velocityAtNanos(final long playTime, final float start, final float target, final float velocity);
    
    @Override
    default VectorizedAnimation toAnimationState(final CallbackPair callbackPair) {
        return new AnimationResult(this);
    }
    
    /**
     * Evaluates velocityAtNanos at a play time equal to the full duration for these inputs.
     */
    default float valueAt(final float start, final float target, final float velocity) {
        return this.velocityAtNanos(this.durationNanos(start, target, velocity), start, target, velocity);
    }
}
