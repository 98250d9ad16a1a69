/*
 * Slot operation that reads an Anchor from argument 0 and seeks the editor to that anchor's
 * current index; DEFAULT passes 0, 1 and 1 to the superclass constructor.
 */
package unnamed;

public final class DefaultSlotLayout extends SlotOperation {
    public static final DefaultSlotLayout DEFAULT = new DefaultSlotLayout(0, 1, 1);

    @Override
    public final void apply(OperationArgs nodeCoordinator, TargetApplier line, SlotEditor horizontal, OperationListener result) {
        Anchor anchor = (Anchor) nodeCoordinator.getArgument(0);
        // getClass throws NullPointerException if argument 0 is null.
        anchor.getClass();
        horizontal.seek(horizontal.indexOf(anchor));
    }

    public DefaultSlotLayout(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
