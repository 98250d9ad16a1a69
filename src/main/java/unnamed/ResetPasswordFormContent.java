/*
 * Adapts UiContentLambda to ComposableFunction. The constructor builds the lambda once over the
 * five values. Each invoke passes scope and changed through unchanged and wraps the raw composer
 * with Composer.of first, so callers holding only an untyped composer can use it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The Reset form's fields under ForgotPasswordContent's name for them: UiContentLambda kind 1 (the code,
 * then the new password twice; the fields are locked once the code has expired).
 */
public final class ResetPasswordFormContent implements ComposableFunction {
    private final UiContentLambda fields;

    public ResetPasswordFormContent(MutableState otpCode, AppViewModel viewModel, boolean otpExpired, MutableState newPassword, MutableState confirmPassword) {
        this.fields = new UiContentLambda(otpCode, viewModel, otpExpired, newPassword, confirmPassword);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return fields.invoke(scope, Composer.of(composer), changed);
    }
}
