/*
 * g takes the composer and the changed flags as Objects and casts them, so they must be a
 * UiComposer and an Integer.
 */
package unnamed;

import kotlin.Unit;

/** A composable slot that acts on the view model; 16 is the error notice's close button (ScreenContentLambda 9), which clears the error. */
public final class ViewModelComposableLambda implements aa0 {
    public final AppViewModel viewModel;
    public final byte kind;

    public ViewModelComposableLambda(AppViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // K gets the low flag bit and whether the low two bits differ from 2: changed 2 gives 0
        // and false, changed 3 gives 1 and true. When it returns false, the group is skipped and
        // nothing is composed.
        if (composer.K(changed & 1, (changed & 3) != 2)) {
            // ScreenNavigationAction kind 26 is passed as the click and ScreenContentLambda kind 9
            // as the content.
            ds1.l(new ScreenNavigationAction(viewModel, (byte) 26), null, true, null, null, null, new ScreenContentLambda((byte) 9), composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
