/*
 * Rounds the slider's Float with Math.round and stores the int in the holder, e.g. 3.5f becomes 4
 * and 3.49f becomes 3; a value that is not a Float throws ClassCastException.
 */
package unnamed;

/** A slider's onValueChange (kind 0: the survey score): the value, rounded, goes to the holder. The other names extend it. */
public class SliderBinding implements UnaryCallback {
    public final ScoreHolder holder;
    public final byte kind;

    public SliderBinding(ScoreHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        holder.setScore(Math.round((Float) value));
        return kotlin.Unit.INSTANCE;
    }
}
