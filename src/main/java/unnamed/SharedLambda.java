/*
 * handle ignores its receiver and only returns Unit, so the block adds no semantics properties
 * whatever kind holds; kind is just stored.
 */
package unnamed;

import kotlin.Unit;

/** A semantics block that sets nothing (kind 15: a survey score's bar row, whose texts merge into one node); SemanticsBlock extends it. */
public class SharedLambda implements SuspendFunction1 {
    public final byte kind;

    public SharedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object handle(Object receiver) {
        return Unit.INSTANCE;
    }
}
