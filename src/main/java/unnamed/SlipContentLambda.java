package unnamed;

/** The restart lambda of VoterSlipHelpers.showSlipSharedTime. */
public final class SlipContentLambda implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final SessionToken voter;
    public final String languageTag;
    public final int changed;

    public SlipContentLambda(SessionToken voter, String languageTag, int changed) {
        this.voter = voter;
        this.languageTag = languageTag;
        this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changedArg) {
        VoterSlipHelpers.showSlipSharedTime(voter, languageTag, Composer.of(composer),
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
