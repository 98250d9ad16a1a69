/*
 * A value collector with two behaviours chosen by kind. The default stores each incoming number as
 * a float in the target's state; kind 0 asks the input method manager to start stylus handwriting
 * on the host's view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import kotlin.Unit;

public final class StylusHandwritingStarter implements ValueCollector
{
    public final byte kind;
    public final Object target;

    public StylusHandwritingStarter(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o, final ContinuationCallback continuationCallback) {
        switch (this.kind) {
            default: {
                final float value = ((Number)o).floatValue();
                ((FloatHolder)this.target).state.setFloatValue(value);
                return Unit.INSTANCE;
            }
            case 0: {
                final Unit signal = (Unit)o;
                final HandwritingHost host = (HandwritingHost)this.target;
                // Below API level 34 the signal is ignored and handwriting is not started.
                if (Build.VERSION.SDK_INT >= 34) {
                    host.getInputMethodManager().startStylusHandwriting((View)host.view);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
