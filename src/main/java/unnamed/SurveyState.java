/*
 * Holds survey settings: an enabled flag, a minimum response count, an optional current round id
 * and a list of rounds. Equality, hashing and the text form all cover all four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class SurveyState {
    public final boolean enabled;
    public final int minimumResponses;
    public final String currentRoundId;
    public final ArrayList rounds;

    public SurveyState(boolean enabled, int minimumResponses, String currentRoundId, ArrayList rounds) {
        this.enabled = enabled;
        this.minimumResponses = minimumResponses;
        this.currentRoundId = currentRoundId;
        this.rounds = rounds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SurveyState) {
            SurveyState surveyState = (SurveyState)obj;
            // currentRoundId may be null and is compared null-tolerantly, while rounds uses
            // ArrayList.equals, so element order matters and rounds must be non-null.
            if (this.enabled == surveyState.enabled && this.minimumResponses == surveyState.minimumResponses && CoroutineUtils.areEqual(this.currentRoundId, surveyState.currentRoundId)) {
                return this.rounds.equals(surveyState.rounds);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 scheme with a null currentRoundId counting as 0, and adds
        // the hash of rounds last without a multiplier.
        int hash = Boolean.hashCode(this.enabled) * 31;
        int n = MiscUtils.combineIntHash(this.minimumResponses, hash, 31);
        String currentRoundId = this.currentRoundId;
        int withRound = (n + (currentRoundId == null ? 0 : currentRoundId.hashCode())) * 31;
        return rounds.hashCode() + withRound;
    }

    @Override
    public final String toString() {
        return "SurveyState(enabled=" + this.enabled + ", minimumResponses=" + this.minimumResponses + ", currentRoundId=" + this.currentRoundId + ", rounds=" + this.rounds + ")";
    }
}
