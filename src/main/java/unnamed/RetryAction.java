/*
 * A two-argument composable body over a composer and change flags. The one-argument constructor
 * gives kind 0, which runs the action through runCached under a remembered "retry" key unless
 * shouldExecute declines. The two-argument constructor gives kind 1, which renders the action with
 * a one-bit mask and ignores variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RetryAction implements Function2<Object, Object, Object>
{
    public final byte kind;
    public final Callback action;
    
    public RetryAction(final Callback action) {
        this.kind = 0;
        this.action = action;
    }
    
    public RetryAction(final Callback action, final int variant) {
        this.kind = 1;
        this.action = action;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                final UiComposer composer = (UiComposer)o;
                final int changed = (Integer)o2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    MapUtils.runCached(MapUtils.rememberKey("retry", composer), false, true, this.action, composer, 384, 2);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final UiComposer composer = (UiComposer)o;
                ((Integer)o2).getClass();
                final int flags = BitUtils.bitmask(1);
                UiHelpers.renderContent(this.action, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
