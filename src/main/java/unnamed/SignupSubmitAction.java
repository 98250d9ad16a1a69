/*
 * Validates a signup form held in Compose MutableState fields and, when every check passes, starts
 * a SignupTask on the view model. invoke runs its checks in a fixed order and stops at the first
 * failure, reporting that failure's error key through showError. Every path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import java.util.regex.Pattern;
import kotlin.Unit;

public final class SignupSubmitAction implements l90 {
    public final AppViewModel $viewModel;
    public final MutableState<String> $firstNameState;
    public final MutableState<String> $lastNameState;
    public final MutableState<String> $emailState;
    public final MutableState<String> $phoneState;
    public final MutableState<String> $passwordState;
    public final MutableState<String> $confirmState;

    public SignupSubmitAction(AppViewModel $viewModel, MutableState<String> $firstNameState, MutableState<String> $lastNameState, MutableState<String> $emailState, MutableState<String> $phoneState, MutableState<String> $passwordState, MutableState<String> $confirmState) {
        this.$viewModel = $viewModel;
        this.$firstNameState = $firstNameState;
        this.$lastNameState = $lastNameState;
        this.$emailState = $emailState;
        this.$phoneState = $phoneState;
        this.$passwordState = $passwordState;
        this.$confirmState = $confirmState;
    }

    @Override
    public final Object invoke() {
        if (StringUtils.isBlank(this.$firstNameState.getValue()) || StringUtils.isBlank(this.$lastNameState.getValue())) {
            this.$viewModel.showError("error_required");
            return Unit.INSTANCE;
        }
        String email = StringUtils.trim(this.$emailState.getValue()).toString();
        if (!Pattern.compile("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$").matcher(email).matches()) {
            this.$viewModel.showError("error_email");
            return Unit.INSTANCE;
        }
        String phone = StringUtils.trim(this.$phoneState.getValue()).toString();
        // The trimmed phone must be exactly ten digits starting with 6 to 9: 9876543210 passes,
        // while 5876543210 and 987654321 fail.
        if (!Pattern.compile("^[6-9][0-9]{9}$").matcher(phone).matches()) {
            this.$viewModel.showError("error_phone");
            return Unit.INSTANCE;
        }
        // Length is checked on the untrimmed password, so 7 characters fail and 8 pass.
        if (this.$passwordState.getValue().length() < 8) {
            this.$viewModel.showError("error_password");
            return Unit.INSTANCE;
        }
        if (!CommonUtils.areEqual(this.$passwordState.getValue(), this.$confirmState.getValue())) {
            this.$viewModel.showError("password_mismatch");
            return Unit.INSTANCE;
        }
        // The task receives the values as stored in state, not the trimmed email and phone copies
        // checked above.
        String firstName = this.$firstNameState.getValue();
        String lastName = this.$lastNameState.getValue();
        String email1 = this.$emailState.getValue();
        String phone1 = this.$phoneState.getValue();
        String password = this.$passwordState.getValue();
        AppViewModel appViewModel = this.$viewModel;
        // getClass only forces a NullPointerException if the view model is null.
        appViewModel.getClass();
        appViewModel.launchTask(new SignupTask(email1, appViewModel, firstName, lastName, phone1, password, null));
        return Unit.INSTANCE;
    }
}
