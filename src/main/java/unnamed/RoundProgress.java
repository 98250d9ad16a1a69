/*
 * Computes responses divided by minimum, clamped to 0..1. A minimum of zero or less counts as
 * complete.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The progress of a survey round toward its minimum number of responses, 0 to 1 (SurveyRenderer 0's bar). */
public final class RoundProgress implements Function0<Float> {
    public final SurveyRound round;
    public final int minimum;
    public final byte kind;

    public RoundProgress(SurveyRound round, int minimum, byte kind) {
        this.round = round;
        this.minimum = minimum;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        // For example, 15 responses against 20 gives 0.75, and 30 gives 1. A minimum of 0 returns
        // 1 without dividing.
        return minimum <= 0 ? 1.0F : Math.min(1.0F, Math.max(0.0F, (float) round.responses / minimum));
    }
}
