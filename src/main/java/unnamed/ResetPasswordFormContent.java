package unnamed;

import androidx.compose.runtime.MutableState;

/** The Reset form's fields: the code, then the new password twice (PasswordFieldsContent 0); the code is locked once it has expired. */
public final class ResetPasswordFormContent implements ba0 {
    public final MutableState otpCode;
    public final AppViewModel viewModel;
    public final boolean otpExpired;
    public final MutableState newPassword;
    public final MutableState confirmPassword;

    public ResetPasswordFormContent(MutableState otpCode, AppViewModel viewModel, boolean otpExpired, MutableState newPassword, MutableState confirmPassword) {
        this.otpCode = otpCode;
        this.viewModel = viewModel;
        this.otpExpired = otpExpired;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        Composer composer = Composer.of(composerArg);
        MapUtils.textInput(MapUtils.localized("otp", composer), (String) otpCode.getValue(), new StateSetter(otpCode, (byte) 0), 3, false,
                !viewModel.isBusy() && !otpExpired, false, composer, 0, 0);
        new PasswordFieldsContent(newPassword, viewModel, confirmPassword, (byte) 0).invoke(scope, composer, 0);
        return xs1.a;
    }
}
