/*
 * Asks the holder's matcher anew on each get; an index beyond its group count throws
 * IndexOutOfBoundsException.
 */
package unnamed;

/** The groups of a MatchResultHolder: get(i) is group i's text, null when it did not take part. */
public final class GroupList {
    private final MatchResultHolder match;

    public GroupList(MatchResultHolder match) {
        this.match = match;
    }

    public Object get(int index) {
        return match.matcher.group(index);
    }
}
