/*
 * Callback that sets its owner's active flag to false and returns Unit; both branches of the
 * classId switch run the same code.
 */
package unnamed;

public final class ResetAction extends Base implements Function0 {
    public final byte classId;
    public final ResetOwner owner;

    public ResetAction(ResetOwner resetOwner, byte b) {
        super(0);
        this.classId = b;
        this.owner = resetOwner;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.owner.active = false;
                return Unit.INSTANCE;
            default:
                this.owner.active = false;
                return Unit.INSTANCE;
        }
    }
}
