/*
 * Holds the saved state of one suspended ox.q call. p stores the resumed value in input, sets the
 * top bit of label and calls ox.q again with this object as its last argument.
 */
package unnamed;

public final class SuspendContinuation2 extends kv {
    public tl scope;
    public yn flow;
    public y60 owner;
    public int label;
    public Object input;
    public boolean saving;

    @Override
    public final Object p(Object input) {
        this.input = input;
        label |= 0x80000000;

        return ox.q(
            null,
            null,
            false,
            this
        );
    }

    public SuspendContinuation2(jv continuation) {
        super(continuation);
    }
}
