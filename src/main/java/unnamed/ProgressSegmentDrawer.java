/*
 * A draw callback that paints up to five linear indicator segments from four animated fractions
 * held in the top, middle, bottom and end states. Each segment is drawn only when its own
 * condition holds, and neighbouring segments are kept a gap apart, where the gap is the inset
 * divided by the height in pixels. The segments alternate between durationA and durationB as the
 * value passed to drawLinearIndicator, and reversed selects direction 1 instead of 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressSegmentDrawer extends Base implements Function1<Object, Object>
{
    public final long durationA;
    public final StateHolder bottomState;
    public final StateHolder endState;
    public final float edgeFraction;
    public final long durationB;
    public final StateHolder middleState;
    public final boolean reversed;
    public final StateHolder topState;
    
    public ProgressSegmentDrawer(final int reversedFlag, final float edgeFraction, final AnimatedState topState, final long durationA, final AnimatedState middleState, final long durationB, final AnimatedState bottomState, final AnimatedState endState) {
        super(1);
        this.reversed = (reversedFlag != 0);
        this.edgeFraction = edgeFraction;
        this.topState = topState;
        this.durationA = durationA;
        this.middleState = middleState;
        this.durationB = durationB;
        this.bottomState = bottomState;
        this.endState = endState;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final DrawingScope drawScope = (DrawingScope)o;
        final float width = SizeUtils.width(drawScope.getSize());
        float inset;
        // Only a reversed drawing that is no wider than it is tall adds the converted width to
        // edgeFraction; every other case uses edgeFraction alone.
        if (this.reversed && !(width > SizeUtils.height(drawScope.getSize()))) {
            inset = this.edgeFraction + drawScope.toPx(width);
        }
        else {
            inset = this.edgeFraction;
        }
        // gap is a fraction of the height: an inset of 4 over a height of 80 gives 0.05.
        final float gap = inset / drawScope.toPx(SizeUtils.height(drawScope.getSize()));
        final StateHolder topState = this.topState;
        float lastStart = 0.0f;
        float lastEnd = 0.0f;
        // The first segment runs from just past top up to 1 when top leaves room below 1 - gap.
        // With gap 0.05 and top 0.4 it spans 0.45 to 1; with top at 0 it starts at 0.
        if (((Number)topState.getValue()).floatValue() < 1.0f - gap) {
            float firstStart;
            if (((Number)topState.getValue()).floatValue() > 0.0f) {
                firstStart = ((Number)topState.getValue()).floatValue() + gap;
            }
            else {
                firstStart = 0.0f;
            }
            ProgressIndicators.drawLinearIndicator(drawScope, firstStart, 1.0f, this.durationA, width, this.reversed ? 1 : 0);
        }
        // Drawn only when top exceeds middle, spanning from top to middle.
        if (((Number)topState.getValue()).floatValue() - ((Number)this.middleState.getValue()).floatValue() > 0.0f) {
            ProgressIndicators.drawLinearIndicator(drawScope, ((Number)topState.getValue()).floatValue(), ((Number)this.middleState.getValue()).floatValue(), this.durationB, width, this.reversed ? 1 : 0);
        }
        // The segment between bottom and middle is inset by gap on both sides, unless bottom is 0
        // or middle has reached 1.
        if (((Number)this.middleState.getValue()).floatValue() > gap) {
            float start;
            if (((Number)this.bottomState.getValue()).floatValue() > 0.0f) {
                start = ((Number)this.bottomState.getValue()).floatValue() + gap;
            }
            else {
                start = 0.0f;
            }
            float end;
            if (((Number)this.middleState.getValue()).floatValue() < 1.0f) {
                end = ((Number)this.middleState.getValue()).floatValue() - gap;
            }
            else {
                end = 1.0f;
            }
            ProgressIndicators.drawLinearIndicator(drawScope, start, end, this.durationA, width, this.reversed ? 1 : 0);
        }
        if (((Number)this.bottomState.getValue()).floatValue() - ((Number)this.endState.getValue()).floatValue() > 0.0f) {
            ProgressIndicators.drawLinearIndicator(drawScope, ((Number)this.bottomState.getValue()).floatValue(), ((Number)this.endState.getValue()).floatValue(), this.durationB, width, this.reversed ? 1 : 0);
        }
        // The last segment always starts at 0 and ends gap short of end, or at 1 once end reaches
        // 1.
        if (((Number)this.endState.getValue()).floatValue() > gap) {
            if (((Number)this.endState.getValue()).floatValue() < 1.0f) {
                lastEnd = ((Number)this.endState.getValue()).floatValue() - gap;
            }
            else {
                lastEnd = 1.0f;
            }
            int direction;
            if (this.reversed) {
                direction = 1;
            }
            else {
                direction = 0;
            }
            ProgressIndicators.drawLinearIndicator(drawScope, lastStart, lastEnd, this.durationA, width, direction);
        }
        return Unit.INSTANCE;
    }
}
