/*
 * Behaves exactly as StateToggleLambda; it only adds the Action type, so the same toggle can be
 * passed where an Action is expected.
 */
package unnamed;

/** A click that flips a Boolean state: kind 26 opens or closes the contact's survey card, 27 its guidelines (see StateToggleLambda). */
public final class StateLambda extends StateToggleLambda implements Action {
    public StateLambda(androidx.compose.runtime.MutableState state, byte kind) {
        super(state, kind);
    }
}
