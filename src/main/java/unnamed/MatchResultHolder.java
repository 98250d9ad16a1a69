/*
 * Pairs the Matcher of a successful match with the text it matched against; groups is the only
 * field left unset by the constructor.
 */
package unnamed;

import java.util.regex.Matcher;

/** A successful regex match (Kotlin's MatcherMatchResult): the matcher, and its groups once asked for. */
public final class MatchResultHolder {
    public final Matcher matcher;
    public final CharSequence input;
    public Object groups;

    public MatchResultHolder(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
