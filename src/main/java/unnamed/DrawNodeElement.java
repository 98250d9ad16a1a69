/*
 * A slot operation whose draw step only moves the editor past the current group; DEFAULT is one
 * shared instance of it.
 */
package unnamed;

public final class DrawNodeElement extends SlotOperation {
    public static final DrawNodeElement DEFAULT = new DrawNodeElement(0, 0, 3);

    @Override
    public final void drawContent(OperationArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker) {
        editor.skipToGroupEnd();
    }

    public DrawNodeElement(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
