/*
 * Value holder for the OTP channel options of one purpose, plus a flag recording that discovery
 * failed, with value equality over all three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class OtpCapabilities {
    public final ArrayList options;
    public final boolean discoveryFailed;
    public final String purpose;

    public OtpCapabilities(String purpose, ArrayList options, boolean discoveryFailed) {
        this.purpose = purpose;
        this.options = options;
        this.discoveryFailed = discoveryFailed;
    }

    /**
     * Searches the options list in order, comparing channels by reference, so the first match wins
     * when there are duplicates. A missing channel never yields null: it gets a new entry with
     * reason CHANNEL_NOT_CONFIGURED and false.
     */
    public final ChannelAvailability findOption(OtpChannel channel) {
        channel.getClass();
        Iterator it = this.options.iterator();
        while (true) {
            if (!it.hasNext()) {
                return new ChannelAvailability(channel, "CHANNEL_NOT_CONFIGURED", false);
            }
            ChannelAvailability channelAvailability = (ChannelAvailability) it.next();
            if (channelAvailability.channel == channel) {
                return channelAvailability;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpCapabilities)) {
            return false;
        }
        OtpCapabilities other = (OtpCapabilities) obj;
        if (this.purpose.equals(other.purpose) && this.options.equals(other.options) && this.discoveryFailed == other.discoveryFailed) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash combines purpose, options and flag with multiplier 31 over the same three
        // fields equals compares, so equal objects hash equally.
        int result = this.purpose.hashCode() * 31;
        int withOptions = (this.options.hashCode() + result) * 31;
        return Boolean.hashCode(this.discoveryFailed) + withOptions;
    }

    @Override
    public final String toString() {
        return "OtpCapabilities(purpose=" + this.purpose + ", options=" + this.options + ", discoveryFailed=" + this.discoveryFailed + ")";
    }
}
