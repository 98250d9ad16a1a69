package unnamed;

/** A composable slot that acts on the view model; 16 is the error notice's close button, which clears the error. */
public final class ViewModelComposableLambda implements aa0 {
    public final AppViewModel viewModel;
    public final byte kind;

    public ViewModelComposableLambda(AppViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        xs composer = (xs) composerArg;
        int changed = (Integer) changedArg;
        if (composer.K(changed & 1, (changed & 3) != 2)) {
            CommonUi.textAction(CommonUi.localized("close", composer), new ScreenNavigationAction(viewModel, (byte) 26), composer, 0);
        } else {
            composer.N();
        }
        return xs1.a;
    }
}
