/*
 * Text span that applies one stored value to the paint for both drawing and measuring. Variant 0
 * sets font feature settings from a String; any other variant sets a Typeface. Changing both
 * states the same way keeps the measured width in line with what is drawn.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final byte variant;
    public final Object value;

    /**
     * value must match the variant: a String for 0, a Typeface otherwise.
     */
    public FontSpan(Object value, byte variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.variant) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                return;
            default:
                textPaint.setTypeface((Typeface) this.value);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.variant) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                return;
            default:
                textPaint.setTypeface((Typeface) this.value);
                return;
        }
    }
}
