/*
 * Holds four final fields set only by the constructor, so a request never changes once made; the
 * constructor takes ready and status as given, without checking one against the other.
 */
package unnamed;

/** A slip share request as VoterSlipHelpers.canShareSlip reads it: its reference, whether it is ready, its status and remark. */
public final class SlipRequest {
    public final String referenceId;
    public final boolean ready;
    public final String status;
    public final String remark;

    public SlipRequest(String referenceId, boolean ready, String status, String remark) {
        this.referenceId = referenceId;
        this.ready = ready;
        this.status = status;
        this.remark = remark;
    }
}
