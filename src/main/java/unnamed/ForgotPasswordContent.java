/*
 * Renders the body of a column inside an animated visibility block for a password reset flow, as a
 * composable lambda that takes a column scope, a composer and an int of flags. While the view
 * model reports the Forgot screen, it shows an account form, a contact channel picker and a send
 * button. Otherwise it shows the OTP message, a reset form with code and password fields, a reset
 * button and a resend countdown. When the captured expiry flag is set, it also shows an expiry
 * banner and a restart button. Each click handler is stored in the composer's remembered slot and
 * rebuilt only when a state or view model it captures reports a change.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The MutableState fields are read live on every invocation, but otpExpired, pendingOtp and
 * timestamp are fixed for the life of this instance, so a new instance is needed for them to
 * change.
 */
public final class ForgotPasswordContent implements Function3 {

	public final AppViewModel viewModel;
	public final MutableState contactMethod;
	public final OtpCapabilities otpCapabilities;
	public final MutableState accountInput;
	public final boolean otpExpired;
	public final MutableState otpCode;
	public final MutableState newPassword;
	public final MutableState confirmPassword;
	public final PendingOtp pendingOtp;
	public final long timestamp;

	public ForgotPasswordContent(AppViewModel appViewModel, MutableState mutableState, OtpCapabilities otpCapabilities, MutableState mutableState2, boolean z, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, PendingOtp pendingOtp, long j) {
		this.viewModel = appViewModel;
		this.contactMethod = mutableState;
		this.otpCapabilities = otpCapabilities;
		this.accountInput = mutableState2;
		this.otpExpired = z;
		this.otpCode = mutableState3;
		this.newPassword = mutableState4;
		this.confirmPassword = mutableState5;
		this.pendingOtp = pendingOtp;
		this.timestamp = j;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		ColumnScope $this$AnimatedVisibility = (ColumnScope)obj;
		Composer composer = (Composer)obj2;
		int i2 = (Integer)obj3;
		$this$AnimatedVisibility.getClass();
		// When this returns false, the else branch calls composer.skipToGroupEnd() and nothing below runs.
		if (composer.K(i2 & 1, (i2 & 17) != 16)) {
			String title = MapUtils.localizedString("forgot_title", composer);
			String message = MapUtils.localizedString("otp_reset_ack", composer);
			MapUtils.ScreenHeader(title, message, composer, 0, 0);
			AppViewModel viewModel = this.viewModel;
			// The two screen branches open replace groups with different keys, so the composer
			// keeps the slots of one layout apart from those of the other.
			if (viewModel.getScreen() == ScreenMode.Forgot) {
				composer.startReplaceGroup(-1133209250);
				MutableState account = this.accountInput;
				MapUtils.ContentContainer(null, 0L, d7.J(962634145, new AccountScreenContent((MutableState<Object>) account, viewModel), composer), composer, 384, 3);
				MutableState contactMethod = this.contactMethod;
				OtpChannel channel = (OtpChannel)contactMethod.getValue();
				boolean channelChanged = composer.f(contactMethod);
				Object remembered = composer.rememberedValue();
				// getEmpty marks a slot that has never been filled, so the setter is built on
				// first composition and again only when the check on contactMethod reports true.
				if (channelChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
					remembered = new StateSetter(contactMethod, (byte) 24);
					composer.updateRememberedValue(remembered);
				}
				Function1 onChannelChange = (Function1)remembered;
				// Changing channel is blocked while a request is in flight or once an OTP has been
				// requested, so the channel used for the code stays fixed.
				boolean enabled = !viewModel.isBusy() && !viewModel.isOtpRequested();
				OtpCapabilities otpCapabilities = this.otpCapabilities;
				UiHelpers.ContactMethodContent(channel, onChannelChange, otpCapabilities, enabled, false, false, null, composer, 0, 112);
				String otpSend;
				if (viewModel.isBusy()) {
					otpSend = "otp_sending";
				} else {
					otpSend = "otp_send";
				}
				String sendLabel = MapUtils.localizedString(otpSend, composer);
				// Sending also needs the chosen channel to be marked available by otpCapabilities;
				// with busy false, requested false and the option unavailable, the button is
				// disabled.
				boolean canSend = !viewModel.isBusy() && !viewModel.isOtpRequested() && otpCapabilities.findOption((OtpChannel)contactMethod.getValue()).available;
				// The non-short-circuit | makes every check run on every recomposition, whatever
				// the earlier checks return, and the action is rebuilt if any one of them reports
				// true.
				boolean sendChanged = composer.f(account) | composer.changedInstance(viewModel) | composer.f(contactMethod);
				Object sendAction = composer.rememberedValue();
				if (sendChanged || sendAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
					sendAction = new ActionTask(viewModel, (MutableState<Object>) account, (MutableState<Object>) contactMethod, (byte) 2);
					composer.updateRememberedValue(sendAction);
				}
				MapUtils.ActionButton(sendLabel, canSend, false, (Function0)sendAction, composer, 0, 4);
				composer.o(false);
			} else {
				composer.startReplaceGroup(-1132670594);
				UiHelpers.OtpMessageContent(viewModel, true, composer, 48, 0);
				MutableState otpCode = this.otpCode;
				boolean otpExpired = this.otpExpired;
				MutableState newPassword = this.newPassword;
				MutableState confirmPassword = this.confirmPassword;
				MapUtils.ContentContainer(null, 0L, d7.J(1277462328, new ResetPasswordFormContent(otpCode, viewModel, otpExpired, newPassword, confirmPassword), composer), composer, 384, 3);
				String resetLabel = MapUtils.localizedString("reset_password", composer);
				// Only the busy flag and the captured expiry flag decide whether reset is enabled;
				// the contents of the code and password fields play no part here.
				boolean canReset = !viewModel.isBusy() && !otpExpired;
				boolean resetChanged = composer.f(otpCode) | composer.changedInstance(viewModel) | composer.f(newPassword) | composer.f(confirmPassword);
				Object resetAction = composer.rememberedValue();
				if (resetChanged || resetAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
					FormValidator action = new FormValidator(viewModel, (MutableState<Object>) otpCode, (MutableState<Object>) newPassword, (MutableState<Object>) confirmPassword, (byte) 1);
					composer.updateRememberedValue(action);
					resetAction = action;
				}
				MapUtils.ActionButton(resetLabel, canReset, false, (Function0)resetAction, composer, 0, 4);
				// The countdown receives the pendingOtp and timestamp captured at construction,
				// not values read from the view model.
				UiHelpers.ResendCountdownContent(viewModel, this.pendingOtp, this.timestamp, composer, 0);
				// Both branches start a replace group, so the groups opened here are the same in
				// number whether or not the OTP has expired.
				if (otpExpired) {
					composer.startReplaceGroup(-1131634946);
					UiKit.banner(MapUtils.localizedString("otp_expired", composer), null, BannerSeverity.Warning, null, null, composer, 384, 26);
					String otpRestart = MapUtils.localizedString("otp_restart", composer);
					boolean canRestart;
					// canRestart is just the negation of isBusy.
					if (viewModel.isBusy()) {
						canRestart = false;
					} else {
						canRestart = true;
					}
					boolean restartChanged = composer.changedInstance(viewModel);
					Object restartAction = composer.rememberedValue();
					if (restartChanged || restartAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
						// The restart action captures only the view model, so only
						// changedInstance(viewModel) can cause it to be rebuilt.
						restartAction = new ScreenNavigationAction(viewModel, (byte) 19);
						composer.updateRememberedValue(restartAction);
					}
					MapUtils.ActionButton(otpRestart, canRestart, true, (Function0)restartAction, composer, 384, 0);
				} else {
					composer.startReplaceGroup(-1145173793);
				}
				composer.o(false);
				composer.o(false);
			}
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
