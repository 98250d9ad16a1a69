/*
 * Draw callback for a progress bar. It reads the current fraction p from progress and draws a
 * segment from 0 to p. When room remains, it also draws a segment from p + min(p, scaled) to 1,
 * then passes the DrawScope on to next. scaled is startOffset divided by the scaled height, with
 * the scaled width added to the offset when reverse is set and the area is not wider than tall.
 */
package unnamed;

public final class ProgressDrawScope extends Base implements SuspendFunction1 {
    public final boolean reverse;
    public final float startOffset;
    public final Function0 progress;
    public final long durationIn;
    public final long durationOut;
    public final SuspendFunction1 next;

    public ProgressDrawScope(int i, float f, Function0 progress, long durationIn, long durationOut, SuspendFunction1 next) {
        super(1);
        // Any non-zero int turns reverse on; each segment receives it as 1 or 0.
        this.reverse = i != 0;
        this.startOffset = f;
        this.progress = progress;
        this.durationIn = durationIn;
        this.durationOut = durationOut;
        this.next = next;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float b = SizeUtils.width(drawScope.getSize());
        float f = this.reverse && !(SizeUtils.width(drawScope.getSize()) > SizeUtils.height(drawScope.getSize())) ? this.startOffset + drawScope.scaleDimension(b) : this.startOffset;
        float d = SizeUtils.height(drawScope.getSize());
        float scaled = f / drawScope.scaleDimension(d);
        float floatValue = ((Number) this.progress.invoke()).floatValue();
        // Example: p = 0.3 and scaled = 0.1 give 0.4, so the second segment spans 0.4 to 1. With p
        // = 0.6 and scaled = 0.5 the result is 1.1, so the second segment is skipped.
        float min = Math.min(floatValue, scaled) + floatValue;
        if (min <= 1.0f) {
            ProgressIndicators.drawSegment(drawScope, min, 1.0f, this.durationIn, b, this.reverse ? 1 : 0);
        }
        ProgressIndicators.drawSegment(drawScope, 0.0f, floatValue, this.durationOut, b, this.reverse ? 1 : 0);
        this.next.invoke(drawScope);
        return Unit.INSTANCE;
    }
}
