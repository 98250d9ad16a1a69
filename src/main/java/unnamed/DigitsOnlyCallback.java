/*
 * Reduces each text passed to h to at most 10 ASCII digits and stores them in valueState; when
 * submit is true it then reads valueState back and passes that value to
 * viewModel.submitPhoneNumber.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class DigitsOnlyCallback implements w90 {

    public final boolean submit;
    public final AppViewModel viewModel;
    public final MutableState<Object> valueState;

    public DigitsOnlyCallback(AppViewModel arg0, MutableState<Object> arg1, boolean arg2) {
        this.submit = arg2;
        this.viewModel = arg0;
        this.valueState = arg1;
    }

    @Override
    public final Object h(Object p0) {
        String p02 = (String) p0;
        // Input such as "+1 (555)" keeps "1555" before the first 10 digits are taken.
        StringBuilder sb = new StringBuilder();
        int length = p02.length();
        for (int i = 0; i < length; i++) {
            char c = p02.charAt(i);
            // keeps ASCII digits only
            if ('0' <= c && c < ':') {
                sb.append(c);
            }
        }
        // take returns the first 10 characters, or the whole string when shorter, so 12 digits
        // store 10 and 7 digits store 7.
        String limited = StringsKt.take(sb.toString(), 10);
        this.valueState.setValue(limited);
        if (this.submit) {
            String value = (String) this.valueState.getValue();
            this.viewModel.submitPhoneNumber(value);
        }
        return Unit.INSTANCE;
    }
}
