/*
 * Gives StateSetter's state-writing behaviour to a text field's change callback, typed as a
 * Function1, with the state and kind passed through unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** R8's lambda class that keeps a text field's new value in its state (MobileOtpScreen: the code); see StateSetter. */
public final class TextStateSetter extends StateSetter implements Function1<Object, Object> {
    public TextStateSetter(MutableState state, byte kind) {
        super(state, kind);
    }
}
