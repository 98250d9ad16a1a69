/*
 * A form-submit callback whose kind picks one of three checks over three input states. Each kind
 * checks its inputs in a fixed order and reports the first failure through setError with a message
 * key. Only when every check passes does it hand the state values to viewModel.runGuarded as a
 * signup or password-update task. Kind 1 checks a six-digit code, kind 0 a password change gated
 * on a verified session, and any other kind an email signup.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.regex.Pattern;
import kotlin.Unit;

public final class FormValidator implements Callback
{
    public final byte kind;
    public final AppViewModel viewModel;
    public final MutableState<Object> firstInput;
    public final MutableState<Object> secondInput;
    public final MutableState<Object> thirdInput;
    
    public FormValidator(final AppViewModel viewModel, final MutableState<Object> firstInput, final MutableState<Object> secondInput, final MutableState<Object> thirdInput, final byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }
    
    @Override
    public final Object execute() {
        switch (this.kind) {
            default: {
                final String email = (String)this.firstInput.getValue();
                // getClass() throws NullPointerException when the state holds null.
                email.getClass();
                final Pattern pattern = Pattern.compile("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$");
                pattern.getClass();
                // Only the trimmed copy is matched; the task below receives the value read
                // straight from the state.
                final String trimmed = StringUtils.trim((CharSequence)email).toString();
                trimmed.getClass();
                if (!pattern.matcher(trimmed).matches()) {
                    this.viewModel.setError("error_email");
                }
                else if (StringUtils.isBlank((CharSequence)this.secondInput.getValue())) {
                    this.viewModel.setError("error_required");
                }
                else {
                    final AppViewModel viewModel = this.viewModel;
                    final String emailValue = (String)this.firstInput.getValue();
                    final String secondValue = (String)this.secondInput.getValue();
                    // In this branch the third state holds the chosen OtpChannel rather than a
                    // string.
                    final OtpChannel otpChannel = (OtpChannel)this.thirdInput.getValue();
                    viewModel.getClass();
                    emailValue.getClass();
                    secondValue.getClass();
                    otpChannel.getClass();
                    viewModel.runGuarded(new SignupTask(viewModel, otpChannel, emailValue, secondValue, null));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final String otp = (String)this.firstInput.getValue();
                otp.getClass();
                // Requires exactly six ASCII digits after trimming: "123456" passes, while "12345"
                // and "12a456" fail.
                final Pattern pattern = Pattern.compile("^[0-9]{6}$");
                pattern.getClass();
                final String trimmed = StringUtils.trim((CharSequence)otp).toString();
                trimmed.getClass();
                if (!pattern.matcher(trimmed).matches()) {
                    this.viewModel.setError("error_otp");
                }
                else {
                    final String password = (String)this.secondInput.getValue();
                    password.getClass();
                    // The password must have at least 8 characters; this is checked before
                    // comparing it with the confirmation in the third state.
                    if (password.length() >= 8) {
                        if (!CoroutineUtils.areEqual((String)this.secondInput.getValue(), (String)this.thirdInput.getValue())) {
                            this.viewModel.setError("password_mismatch");
                        }
                        else {
                            final AppViewModel viewModel = this.viewModel;
                            final String otpValue = (String)this.firstInput.getValue();
                            final String passwordValue = (String)this.secondInput.getValue();
                            viewModel.getClass();
                            otpValue.getClass();
                            passwordValue.getClass();
                            // Variant 1 of PasswordUpdateTask receives the code and the new
                            // password.
                            viewModel.runGuarded(new PasswordUpdateTask(viewModel, otpValue, passwordValue, null, (byte)1));
                        }
                    }
                    else {
                        this.viewModel.setError("error_password");
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final UserProfile session = this.viewModel.getSession();
                // The first field is required only for a verified session. With no session, or an
                // unverified one, a blank value goes straight on to the password checks.
                if (session != null && session.verified && StringUtils.isBlank((CharSequence)this.firstInput.getValue())) {
                    this.viewModel.setError("error_required");
                }
                else {
                    final String password = (String)this.secondInput.getValue();
                    password.getClass();
                    if (password.length() >= 8) {
                        if (!CoroutineUtils.areEqual((String)this.secondInput.getValue(), (String)this.thirdInput.getValue())) {
                            this.viewModel.setError("password_mismatch");
                        }
                        else {
                            final AppViewModel viewModel = this.viewModel;
                            final String firstValue = (String)this.firstInput.getValue();
                            final String passwordValue = (String)this.secondInput.getValue();
                            firstValue.getClass();
                            passwordValue.getClass();
                            viewModel.runGuarded(new PasswordUpdateTask(viewModel, firstValue, passwordValue, null, (byte)0));
                        }
                    }
                    else {
                        this.viewModel.setError("error_password");
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
