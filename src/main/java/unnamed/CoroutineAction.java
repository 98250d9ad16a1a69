/*
 * Single-argument function whose branch is chosen by kind. Kind 0 asks the SizeSource argument for
 * the size at the stored index and returns it boxed as an Integer. The second constructor sets
 * kind 1 and stores only the index.
 */
package unnamed;

public final class CoroutineAction extends Base implements Invokable {
    public final byte kind;
    public final int index;

    public CoroutineAction(int i) {
        super(1);
        this.kind = (byte) 0;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        int i = this.index;
        switch (b) {
            case 0:
                // The index is fixed at construction, so each instance always queries the same
                // position.
                return Integer.valueOf(((SizeSource) obj).sizeFor(i));
            default:
                PositionedItem item = (PositionedItem) obj;
                Snapshot snapshot = ComposeRuntime.currentSnapshot();
                Invokable observer = snapshot != null ? snapshot.readObserver() : null;
                Snapshot previous = ComposeRuntime.enterSnapshot(snapshot);
                ComposeRuntime.restoreSnapshot(snapshot, previous, observer);
                long zeroOffset = Offsets.ZERO;
                throw null;
        }
    }

    public CoroutineAction(ProgressSource progressSource, int i) {
        super(1);
        this.kind = (byte) 1;
        this.index = i;
    }
}
