/*
 * Adds nothing to ScreenContentLambda2: both arguments pass straight to its constructor, so any
 * behaviour by kind is decided there.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** The list's panel-toggle labels under another file's name: ScreenContentLambda2 (2 filters, 3 list tools). */
public final class StateContentLambda extends ScreenContentLambda2 {
    public StateContentLambda(MutableState<Object> flagState, byte kind) {
        super(flagState, kind);
    }
}
