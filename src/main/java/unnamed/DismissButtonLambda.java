/*
 * A dialog's dismiss button content that, when composed, draws a dialog button whose action clears
 * the pending state through a ClearStateLambda.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** A dialog's dismiss button (kind 1: the slip's confirmation, which it closes by clearing the pending voter). */
public final class DismissButtonLambda implements aa0 {
    public final String label;
    public final MutableState pending;
    public final byte kind;

    public DismissButtonLambda(String label, MutableState pending, byte kind) {
        this.label = label;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        // ClearStateLambda of kind 16 acts on the same pending state the dialog reads. The enabled
        // flag is fixed at true, and 0 is passed instead of changed.
        SlipScreen.dialogButton(label, true, new ClearStateLambda(pending, (byte) 16), (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
