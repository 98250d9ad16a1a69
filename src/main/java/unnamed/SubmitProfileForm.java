/*
 * Checks run in a fixed order: address parts, then contact, then phone, then PIN. The first
 * failure sets one error key on the view model and stops the rest. Once every check passes, a new
 * UserProfile is built from the current field states. The original profile supplies the identity
 * and flags. The result goes to runGuarded in an AccountSwitchCoroutine, and the call always
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

// Profile save: all address parts are required, the contact field is required
// unless skipValidation is set, and phone and PIN code must match their
// patterns; on success the updated profile is handed to the view model.
public final class SubmitProfileForm implements l90 {
    public final AppViewModel errorSink;
    public final boolean skipValidation;
    public final MutableState state;
    public final MutableState district;
    public final MutableState taluka;
    public final MutableState cityVillage;
    public final MutableState emailOrOtp;
    public final MutableState phone;
    public final MutableState pinCode;
    public final MutableState password;
    public final MutableState confirmPassword;
    public final MutableState addressLine1;
    public final MutableState addressLine2;
    public final UserProfile profile;

    public SubmitProfileForm(AppViewModel appViewModel, MutableState state, MutableState district, MutableState taluka, MutableState cityVillage, MutableState emailOrOtp, MutableState phone, MutableState pinCode, MutableState password, MutableState confirmPassword, MutableState addressLine1, MutableState addressLine2, UserProfile profile, boolean z) {
        this.skipValidation = z;
        this.errorSink = appViewModel;
        this.profile = profile;
        this.state = state;
        this.district = district;
        this.taluka = taluka;
        this.cityVillage = cityVillage;
        this.emailOrOtp = emailOrOtp;
        this.phone = phone;
        this.pinCode = pinCode;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // Only state, district, taluka and cityVillage are checked here; addressLine1 and
        // addressLine2 are never tested for blank.
        List allRequiredProvided = UiHelpers.listOf((String) this.state.getValue(), (String) this.district.getValue(), (String) this.taluka.getValue(), (String) this.cityVillage.getValue());
        AppViewModel appViewModel = this.errorSink;
        if (!allRequiredProvided.isEmpty()) {
            Iterator iterator = allRequiredProvided.iterator();
            while (iterator.hasNext()) {
                // The first blank entry sets error_required and returns, so later entries are not
                // examined.
                if (StringUtils.isBlank((String) iterator.next())) {
                    appViewModel.setError("error_required");
                    return Unit.INSTANCE;
                }
            }
        }
        // With skipValidation true, a blank emailOrOtp still passes; otherwise a blank emailOrOtp
        // goes to the else branch and sets error_required.
        if (this.skipValidation || !StringUtils.isBlank((String) this.emailOrOtp.getValue())) {
            String phoneValue = (String) this.phone.getValue();
            Pattern phonePattern = Pattern.compile("^[6-9][0-9]{9}$");
            // The phone is trimmed before matching ten digits whose first digit is 6 to 9. For
            // example, " 9876543210 " passes, while 5876543210 fails on its first digit.
            if (!phonePattern.matcher(StringUtils.trim(phoneValue).toString()).matches()) {
                appViewModel.setError("error_phone");
            } else {
                String pinValue = (String) this.pinCode.getValue();
                Pattern pinPattern = Pattern.compile("^[1-9][0-9]{5}$");
                // The PIN must be six digits with no leading zero, so 110001 passes and 011001
                // fails.
                if (!pinPattern.matcher(StringUtils.trim(pinValue).toString()).matches()) {
                    appViewModel.setError("error_pin");
                } else {
                    // Phone and PIN are stored as entered, untrimmed, even though they were
                    // checked after trimming. userId, name, accessLevel, verified, onboarded and
                    // language come from the original profile.
                    UserProfile profile = new UserProfile(this.profile.userId, (String) this.emailOrOtp.getValue(), (String) this.password.getValue(), this.profile.name, (String) this.phone.getValue(), (String) this.confirmPassword.getValue(), new Address((String) this.state.getValue(), (String) this.district.getValue(), (String) this.taluka.getValue(), (String) this.cityVillage.getValue(), (String) this.pinCode.getValue(), (String) this.addressLine1.getValue(), (String) this.addressLine2.getValue()), this.profile.accessLevel, this.profile.verified, this.profile.onboarded, this.profile.language);
                    // skipValidation is passed on to the coroutine as well.
                    appViewModel.runGuarded(new AccountSwitchCoroutine(this.skipValidation, appViewModel, profile, null));
                }
            }
        } else {
            appViewModel.setError("error_required");
        }
        return Unit.INSTANCE;
    }
}
