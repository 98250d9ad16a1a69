/*
 * Composable body that draws one line of text. While seconds is positive, the line is the
 * localized countdown prefix, a space and the seconds formatted by format. Otherwise it is the
 * resend text. When the composer check on the changed bits fails, the group is skipped and nothing
 * is redrawn.
 */
package unnamed;

import java.text.NumberFormat;
import kotlin.Unit;

/** The resend button's label on MobileOtpScreen: the seconds still to wait, or "resend" once it may be used. */
public final class ResendCountdownLabel implements ba0 {
    public final long seconds;
    public final NumberFormat format;
    public final byte kind;

    public ResendCountdownLabel(long seconds, NumberFormat format, byte kind) {
        this.seconds = seconds;
        this.format = format;
        this.kind = kind;
    }

    @Override
    public Object c(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        if (composer.K(((Integer) changed) & 1, (((Integer) changed) & 0x11) != 16)) {
            // For example, seconds 42 gives the countdown text, a space and "42" in format's
            // locale. At 0 or below, the resend text is shown.
            String text = seconds > 0 ? MiscUtils.concatThreeStrings(MiscUtils.text("otp_resend_countdown", composer), " ", format.format(seconds))
                    : MiscUtils.text("resend", composer);
            TextComponents.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
