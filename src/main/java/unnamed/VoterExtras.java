/*
 * Forwards the voter detail's extras to VoterSlipHelpers.showSlipSharedTime, wrapping the runtime
 * composer with Composer.of and always passing zero change flags.
 */
package unnamed;

/** What the voter detail shows under the cards: the slip's share state and time. */
public final class VoterExtras {
    private VoterExtras() {
    }

    public static void render(SessionToken voter, String language, androidx.compose.runtime.Composer composer, int changed) {
        VoterSlipHelpers.showSlipSharedTime(voter, language, Composer.of(composer), 0);
    }
}
