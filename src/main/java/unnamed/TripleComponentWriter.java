/*
 * Operation writer whose only effect is a node move: it passes the first three int arguments to
 * nodeApplier.move, in order.
 */
package unnamed;

public final class TripleComponentWriter extends OperationWriter {
    public static final TripleComponentWriter DEFAULT = new TripleComponentWriter(3, 0, 2);

    public TripleComponentWriter(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void writeComponents(OperationArgs operationArgs, NodeApplier nodeApplier, SlotEditor slotEditor, RememberTracker rememberTracker) {
        nodeApplier.move(operationArgs.intArg(0), operationArgs.intArg(1), operationArgs.intArg(2));
    }
}
