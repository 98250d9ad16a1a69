/*
 * Applies the same change to the paint for drawing and for measuring, so the measured layout
 * matches what is drawn. Both adjustments add to the paint's current value instead of replacing
 * it, so nested spans add up.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Kind 0 shifts the baseline by a fraction of the ascent, other kinds add text skew
public final class TextShiftSpan extends MetricAffectingSpan {
    public final byte kind;
    public final float amount;

    public TextShiftSpan(float f, byte kind) {
        this.kind = kind;
        this.amount = f;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        byte kind = this.kind;
        float f = this.amount;
        switch (kind) {
            case 0:
                // Paint ascent is negative, so a positive amount raises the baseline, and ceil
                // rounds toward zero. For example, amount 0.5 with ascent -15 gives -7.5, which
                // becomes -7.
                textPaint.baselineShift = ((int) ((float) Math.ceil(f * textPaint.ascent()))) + textPaint.baselineShift;
                break;
            default:
                // The amount adds to the existing skew, so two spans of 0.25 give 0.5 more skew.
                textPaint.setTextSkewX(f + textPaint.getTextSkewX());
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        byte kind = this.kind;
        float f = this.amount;
        switch (kind) {
            case 0:
                textPaint.baselineShift = ((int) ((float) Math.ceil(f * textPaint.ascent()))) + textPaint.baselineShift;
                break;
            default:
                textPaint.setTextSkewX(f + textPaint.getTextSkewX());
                break;
        }
    }
}
