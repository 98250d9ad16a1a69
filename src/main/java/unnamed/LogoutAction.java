package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** The Account screen's sign-out button: sets its state so that the screen asks to confirm. */
public final class LogoutAction implements l90 {
    public final MutableState<Object> state;
    public final byte kind;

    public LogoutAction(MutableState<Object> state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
