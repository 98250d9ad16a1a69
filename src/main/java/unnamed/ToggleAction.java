/*
 * Gives StateToggleLambda's flip-on-click behaviour its own type, passing the Boolean state and
 * kind straight through to it.
 */
package unnamed;

/** A click that flips a Boolean state; kind 24: the voter's notes on the Contact screen shown or hidden (see StateToggleLambda). */
public final class ToggleAction extends StateToggleLambda {
    public ToggleAction(androidx.compose.runtime.MutableState state, byte kind) {
        super(state, kind);
    }
}
