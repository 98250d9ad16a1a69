/*
 * Holds a kind byte and an ActionTarget. a() on kind 0 sends DismissAction.INSTANCE to the
 * target's currentAction, skipping a null one, and returns Unit; every other kind returns a
 * Boolean that is true when isActive is false.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda extends kj0 implements l90 {

    public final byte kind;
    public final ActionTarget owner;

    public ActionLambda(ActionTarget arg0, byte kind) {
        super(0);
        this.kind = kind;
        this.owner = arg0;
    }

    @Override
    public final Object a() {
        byte b = this.kind;
        ActionTarget actionTarget$iv$iv = this.owner;
        switch (b) {
            case 0:
                qe1 currentAction$iv = actionTarget$iv$iv.currentAction;
                if (currentAction$iv != null) {
                    currentAction$iv.t(DismissAction.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(!actionTarget$iv$iv.isActive());
        }
    }
}
