/*
 * Zero-argument action that maps a numeric kind to one operation on the shared AppViewModel,
 * usable both as a Callback and through invoke. Most kinds navigate to a fixed ScreenMode; others
 * start guarded coroutine work, reload data, end the session or return new state holders. The
 * mapping lives entirely in invoke, so adding a kind means adding a case there and passing the
 * byte from the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenNavigationAction implements Callback {
    public final byte kind;
    public final AppViewModel viewModel;

    public ScreenNavigationAction(AppViewModel appViewModel, byte b) {
        this.kind = b;
        this.viewModel = appViewModel;
    }

    /** The action as a Callback (the analytics' retry, RetryAction). */
    @Override
    public Object execute() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ScreenMode screenMode = ScreenMode.Support;
        ScreenMode screenMode2 = ScreenMode.Forgot;
        ScreenMode screenMode3 = ScreenMode.Signup;
        ScreenMode screenMode4 = ScreenMode.CampaignProfile;
        ScreenMode screenMode5 = ScreenMode.Login;
        Unit unit = Unit.INSTANCE;
        AppViewModel appViewModel = this.viewModel;
        switch (b) {
            case 0:
                appViewModel.getClass();
                // Runs a StateAwaitContinuation through runGuarded rather than launching it
                // directly.
                appViewModel.runGuarded(new StateAwaitContinuation(appViewModel, null, (byte) 0));
                return unit;
            case 1:
                appViewModel.navigate(ScreenMode.Profile, false);
                return unit;
            case 2:
                appViewModel.navigate(screenMode4, false);
                return unit;
            case 3:
                appViewModel.navigate(ScreenMode.Preferences, false);
                return unit;
            case 4:
                appViewModel.navigate(ScreenMode.Payments, false);
                return unit;
            case 5:
                appViewModel.navigate(ScreenMode.Security, false);
                return unit;
            case 6:
                // Kinds 6 and 8 both open Support; kinds 2, 23 and 28 open CampaignProfile; kinds
                // 16 and 19 open Forgot.
                appViewModel.navigate(screenMode, false);
                return unit;
            case 7:
                // Reloads rolls with a null argument.
                appViewModel.loadRolls(null);
                return unit;
            case 8:
                appViewModel.navigate(screenMode, false);
                return unit;
            case 9:
                appViewModel.navigate(ScreenMode.Survey, false);
                return unit;
            case 10:
                // Kinds 10, 11, 12 and 14 run the same steps: log out, show Login, then set the
                // "error_session" key, which must follow setScreen for the error to remain set.
                appViewModel.logout();
                appViewModel.setScreen(screenMode5);
                appViewModel.setError("error_session");
                return unit;
            case 11:
                appViewModel.logout();
                appViewModel.setScreen(screenMode5);
                appViewModel.setError("error_session");
                return unit;
            case 12:
                appViewModel.logout();
                appViewModel.setScreen(screenMode5);
                appViewModel.setError("error_session");
                return unit;
            case 13:
                // Reloads the voter page currently shown, passing true to loadPage.
                appViewModel.getVoterLoader().loadPage(appViewModel.getVoterPages().getValue().getPage(), true);
                return unit;
            case 14:
                appViewModel.logout();
                appViewModel.setScreen(screenMode5);
                appViewModel.setError("error_session");
                return unit;
            case 15:
                appViewModel.getClass();
                // Starts an OtpResendAction through runGuarded.
                appViewModel.runGuarded(new OtpResendAction(appViewModel, null, (byte) 1));
                return unit;
            case 16:
                appViewModel.navigate(screenMode2, false);
                return unit;
            case 17:
                // Unlike the other kinds, 17 and 18 return a new snapshot state seeded with the
                // current phone number, compared structurally, instead of Unit.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(appViewModel.getPhoneNumber(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(appViewModel.getPhoneNumber(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                appViewModel.navigate(screenMode2, false);
                return unit;
            case 20:
                appViewModel.navigate(screenMode5, false);
                return unit;
            case 21:
                // Goes to Signup when the model is in signup mode, otherwise to Login.
                appViewModel.navigate(!appViewModel.isSignup() ? screenMode5 : screenMode3, false);
                return unit;
            case 22:
                appViewModel.navigate(screenMode3, false);
                return unit;
            case 23:
                appViewModel.navigate(screenMode4, false);
                return unit;
            case 24:
                // Reloads the campaign with true.
                appViewModel.loadCampaign(true);
                return unit;
            case 25:
                appViewModel.refreshScreen();
                return unit;
            case 26:
                // Clearing the error is done by setting it to null.
                appViewModel.setError(null);
                return unit;
            case 27:
                appViewModel.goBack();
                return unit;
            case 28:
                appViewModel.navigate(screenMode4, false);
                return unit;
            default:
                // Any kind above 28 clears the slip file, but only while the model is not busy;
                // otherwise it does nothing.
                if (!appViewModel.isBusy()) {
                    appViewModel.clearSlipFile(false);
                }
                return unit;
        }
    }
}
