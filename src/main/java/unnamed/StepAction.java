/*
 * Hands callback a page number taken from state.page.id, chosen by kind. Kinds 0, 1 and 3 pass the
 * id itself, 2 passes id - 1, and any other kind passes id + 1.
 */
package unnamed;

import kotlin.Unit;

/**
 * Passes a page number derived from the shown page of state to callback.
 */
public final class StepAction implements l90 {
    public final byte kind;
    public final w90 callback;
    public final LinkState state;

    public StepAction(w90 callback, LinkState state, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.callback.h(Integer.valueOf(this.state.page.id));
                return Unit.INSTANCE;
            case 1:
                this.callback.h(Integer.valueOf(this.state.page.id));
                return Unit.INSTANCE;
            case 2:
                // For example, with id 4, kind 2 passes 3 and kind 7 passes 5.
                this.callback.h(Integer.valueOf(this.state.page.id - 1));
                return Unit.INSTANCE;
            case 3:
                this.callback.h(Integer.valueOf(this.state.page.id));
                return Unit.INSTANCE;
            default:
                this.callback.h(Integer.valueOf(this.state.page.id + 1));
                return Unit.INSTANCE;
        }
    }
}
