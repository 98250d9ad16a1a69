/*
 * Action that asks the stored view for haptic feedback constant 9. Kind 0 calls it on the View
 * directly, and any other kind first casts the view to HostView, which throws if it is not one.
 */
package unnamed;

import android.view.View;

public final class HapticFeedbackTask implements SimpleAction {
    public final byte kind;
    public final View view;

    public HapticFeedbackTask(View view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        byte variant = this.kind;
        View view = this.view;
        switch (variant) {
            case 0:
                view.performHapticFeedback(9);
                return;
            default:
                ((HostView) view).performHapticFeedback(9);
                return;
        }
    }
}
