/*
 * Node built on gp that keeps a checked flag and a w90 callback and, in I0, reports pq1.On or
 * pq1.Off to the receiver under the key ge1.H.
 */
package unnamed;

public final class ToggleNode extends gp {
    public boolean checked;
    public w90 onCheckedChange;
    public final if1 toggleSemantics;

    public ToggleNode(boolean checked, xs0 interactionSource, if0 indication,
                       boolean enabled, f91 indicationNodeFactory, w90 onCheckedChange) {
        super(interactionSource, indication, enabled, null, indicationNodeFactory,
                new oi((byte) 2, onCheckedChange, checked));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.toggleSemantics = new if1(this, (byte)6);
    }

    @Override
    public final void I0(wd1 receiver) {
        // Read from the field on each call, so changing checked changes the next report.
        pq1 pq = checked ? pq1.On : pq1.Off;
        si0[] properties = ie1.a;
        je1 key = ge1.H;
        si0 property = ie1.a[0x17];
        receiver.d(key, pq);
    }
}
