/*
 * Runs one of five small UI callbacks, picked by kind, each reading and writing the Compose
 * MutableState cells it was built with. The fields are untyped, so a() casts first and second to
 * the types its chosen branch expects; a wrong pairing of kind and arguments fails with
 * ClassCastException only when a() runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ActionTask implements l90 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final MutableState<Object> state;

    /**
     * Fixes kind at 3, so a() runs the link branch with openLink and src.
     */
    public ActionTask(Function2<Object, Object, Object> openLink, EvmLinkInput src, MutableState<Object> menuState) {
        this.kind = 3;
        this.first = openLink;
        this.second = src;
        this.state = menuState;
    }

    // kind selects which action a() runs
    public ActionTask(Object first, MutableState<Object> state, MutableState<Object> second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.state = state;
        this.second = second;
    }

    @Override
    public Object a() {
        Object u = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                w90 onComplete = (w90) first;
                MutableState<Object> inflight = state;
                MutableState<Object> panelVisible = (MutableState<Object>) second;
                // The callback gets the list held in inflight before the panel is hidden, so it
                // sees the value as it stands at that moment.
                onComplete.h((List) inflight.getValue());
                panelVisible.setValue(false);
                break;
            }
            case 1: {
                List typedVoters = (List) first;
                MutableState<Object> otpMode = (MutableState<Object>) second;
                // Stores the list first and only then turns on the flag, so anything reacting to
                // the flag finds the list already set.
                state.setValue(typedVoters);
                otpMode.setValue(true);
                break;
            }
            case 2: {
                AppViewModel presenter = (AppViewModel) first;
                MutableState<Object> otpMode = (MutableState<Object>) second;
                String email = (String) state.getValue();
                email.getClass();
                Pattern emailPattern = Pattern.compile("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$");
                emailPattern.getClass();
                String trimmed = StringsKt.trim(email).toString();
                trimmed.getClass();
                if (emailPattern.matcher(trimmed).matches()) {
                    String addr = (String) state.getValue();
                    OtpChannel current = (OtpChannel) otpMode.getValue();
                    presenter.getClass();
                    addr.getClass();
                    current.getClass();
                    // Passes the channel currently held in otpMode together with the address read
                    // again from state.
                    presenter.runGuarded(new OtpResetAction(presenter, current, addr));
                } else {
                    presenter.setError("error_email");
                }
                break;
            }
            case 3: {
                Function2<Object, Object, Object> openLink = (Function2<Object, Object, Object>) first;
                EvmLinkInput src = (EvmLinkInput) second;
                // State is cleared before the link handler runs, which receives the inverse of
                // src.active.
                state.setValue(null);
                openLink.invoke(src, true ^ src.active);
                break;
            }
            default: {
                l90 cont = (l90) first;
                MutableState<Object> panelState = state;
                MutableState<Object> sectionFlag = (MutableState<Object>) second;
                // Hides the panel and clears the flag before running the continuation, so it
                // starts with both reset.
                panelState.setValue(false);
                sectionFlag.setValue(null);
                cont.a();
                break;
            }
        }
        return u;
    }
}
