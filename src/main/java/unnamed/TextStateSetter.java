package unnamed;

import androidx.compose.runtime.MutableState;

/** R8's lambda class that keeps a text field's new value in its state (MobileOtpScreen: the code); see StateSetter. */
public final class TextStateSetter extends StateSetter implements SingleArgFunction {
    public TextStateSetter(MutableState state, byte kind) {
        super(state, kind);
    }
}
