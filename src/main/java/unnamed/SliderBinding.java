package unnamed;

/** A slider's onValueChange (kind 0: the survey score): the value, rounded, goes to the holder. */
public final class SliderBinding implements kotlin.jvm.functions.Function1<Object, Object> {
    public final ScoreHolder holder;
    public final byte kind;

    public SliderBinding(ScoreHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        holder.setScore(Math.round((Float) value));
        return kotlin.Unit.INSTANCE;
    }
}
