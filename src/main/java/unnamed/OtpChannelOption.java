/*
 * Holds one channel card's inputs so they can be drawn later. When g is called with a composer and
 * change flags, it either renders the card through UiKit.channelOption with exactly these fields
 * or skips the group, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** The content of one OTP channel card in OtpChannelPicker (see UiKit.channelOption). */
public final class OtpChannelOption implements aa0 {
    public final boolean selected;
    public final boolean showHints;
    public final boolean enabled;
    public final SuspendFunction1 onChannelSelected;
    public final OtpChannel channel;
    public final boolean emailRequired;
    public final ChannelAvailability state;

    public OtpChannelOption(boolean selected, boolean showHints, boolean enabled, SuspendFunction1 onChannelSelected, OtpChannel channel,
            boolean emailRequired, ChannelAvailability state) {
        this.selected = selected;
        this.showHints = showHints;
        this.enabled = enabled;
        this.onChannelSelected = onChannelSelected;
        this.channel = channel;
        this.emailRequired = emailRequired;
        this.state = state;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // changedArg must be an Integer, because unboxing null or another type throws.
        int changed = (Integer) changedArg;
        // The card is drawn only when K returns true for these two arguments. (changed & 3) != 2
        // is false only when the low two bits are exactly 10: changed 6 gives false, while 5 gives
        // true.
        if (composer.K(changed & 1, (changed & 3) != 2)) {
            UiKit.channelOption(selected, showHints, enabled, onChannelSelected, channel, emailRequired, state, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
