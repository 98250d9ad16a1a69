/*
 * Works in one of two modes, chosen by which constructor ran. With a text, invoke shows the text,
 * a newline and the voter's name as a non-title dialog text. Otherwise it calls showSlipSharedTime
 * again with the stored language tag and changed flags. The text constructor leaves languageTag
 * null and changed 0, so a non-null text alone picks the mode, and neither mode reads the
 * changedArg passed in.
 */
package unnamed;

/**
 * The restart lambda of VoterSlipHelpers.showSlipSharedTime; with a text instead of a language, the slip
 * confirmation's text: the question and the voter it is about.
 */
public final class SlipContentLambda implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final SessionToken voter;
    public final String languageTag;
    public final int changed;
    public final String text;

    public SlipContentLambda(SessionToken voter, String languageTag, int changed) {
        this.voter = voter;
        this.languageTag = languageTag;
        this.changed = changed;
        this.text = null;
    }

    public SlipContentLambda(SessionToken voter, String text) {
        this.voter = voter;
        this.languageTag = null;
        this.changed = 0;
        this.text = text;
    }

    @Override
    public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changedArg) {
        if (text != null) {
            SlipScreen.dialogText(text + "\n" + voter.name, false, composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        // Bit 0 is forced on before updateChangedFlags, e.g. a stored changed of 4 passes 5, and
        // one of 5 stays 5.
        VoterSlipHelpers.showSlipSharedTime(voter, languageTag, Composer.of(composer),
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
