/*
 * Handles a new color string for the voter slip color field. When the entered color, once
 * normalized to hex, differs from the saved color, it first resets the shared focus and dialog
 * states, then stores the text. The nine captured values are fixed at construction and shared with
 * the screen that built the lambda.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ColorChangeLambda extends FunctionReference2 implements SuspendFunction1 {
    public final String savedColor;
    public final MutableLongState stateScope;
    public final MutableState colorState;
    public final MutableState shareState;
    public final MutableState undoState;
    public final MutableState confirmState;
    public final MutableState cancelState;
    public final MutableState deleteState;
    public final MutableState valueState;

    public ColorChangeLambda(String savedColor, MutableLongState stateScope, MutableState colorState, MutableState shareState, MutableState undoState, MutableState confirmState, MutableState cancelState, MutableState deleteState, MutableState valueState) {
        // Identifies itself as a one-argument reference to changeColor on UiHelpers, carrying that
        // function's owner, name and signature.
        super(1, UiHelpers.class, "changeColor", "VoterSlipScreen$changeColor(Ljava/lang/String;Landroidx/compose/runtime/MutableLongState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.savedColor = savedColor;
        this.stateScope = stateScope;
        this.colorState = colorState;
        this.shareState = shareState;
        this.undoState = undoState;
        this.confirmState = confirmState;
        this.cancelState = cancelState;
        this.deleteState = deleteState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        str.getClass();
        // Compares the normalized form, so input that differs from the saved color only in
        // formatting that normalization removes does not reset the states.
        if (!CoroutineUtils.areEqual(ColorUtils.normalizeHexColor(str), this.savedColor)) {
            ComposeHelpersKt.resetFocusState(this.stateScope, this.colorState, this.shareState, this.undoState, this.confirmState, this.cancelState, this.deleteState);
        }
        // The raw, unnormalized text is stored in every case, even when the states were not reset.
        this.valueState.setValue(str);
        return Unit.INSTANCE;
    }
}
