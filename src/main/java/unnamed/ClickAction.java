/*
 * A handler whose a() returns Unit and does nothing else. kind is stored but never read there, so
 * all kinds behave alike.
 */
package unnamed;

import kotlin.Unit;

/** A click handler chosen by kind; 21 takes the click and does nothing (the busy layer stops taps reaching the screen). */
public final class ClickAction implements l90 {
    public final byte kind;

    public ClickAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return Unit.INSTANCE;
    }
}
